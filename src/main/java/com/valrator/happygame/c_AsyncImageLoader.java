/*
 * Loads an image on a background thread and reports the result through a polled async event. Start
 * registers the loader as an event source before the thread runs. p_UpdateAsyncEvents waits until
 * the thread has stopped, then unregisters the loader. On success it finishes the surface, wraps
 * it in an image with the stored frames and flags, and passes it to the callback; on failure it
 * passes null. The callback gets the path as given, while the thread loads from the data path
 * fixed by g_FixDataPath.
 */
package com.valrator.happygame;

class c_AsyncImageLoader extends c_AsyncImageLoaderThread implements c_IAsyncEventSource{
	String m__mpath;
	int m__frames;
	int m__flags;
	c_IOnLoadImageComplete m__onComplete;
	public c_AsyncImageLoader(){
		super();
		this.m__mpath="";
		this.m__frames=0;
		this.m__flags=0;
		this.m__onComplete=null;
	}
	public final c_AsyncImageLoader m_AsyncImageLoader_new(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete){
		super.m_AsyncImageLoaderThread_new();
		this.m__device=bb_graphics.g_GetGraphicsDevice();
		this.m__mpath=t_path;
		this.m__path=bb_data.g_FixDataPath(t_path);
		this.m__frames=t_frames;
		this.m__flags=t_flags;
		this.m__onComplete=t_onComplete;
		return this;
	}
	public final c_AsyncImageLoader m_AsyncImageLoader_new2(){
		super.m_AsyncImageLoaderThread_new();
		return this;
	}
	public final void Start(){
		bb_asyncevent.g_AddAsyncEventSource(this);
		super.Start();
	}
	public final void p_UpdateAsyncEvents(){
		if(!this.IsRunning()){
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			if(this.m__result){
				this.m__surface.OnUnsafeLoadComplete();
				c_Image t_image=(new c_Image()).m_Image_new().p_Init2(this.m__surface,this.m__frames,this.m__flags);
				this.m__onComplete.p_OnLoadImageComplete(t_image,this.m__mpath,this);
			}else{
				this.m__onComplete.p_OnLoadImageComplete(null,this.m__mpath,this);
			}
		}
	}
}
