// Stand-in for the engine's image-loaded callback interface.
package com.valrator.happygame;

interface c_IOnLoadImageComplete{
	void p_OnLoadImageComplete(c_Image t_image,String t_path,c_AsyncImageLoader t_source);
}
