// Stand-in for the engine's store-opened callback interface.
package com.valrator.happygame;

interface c_IOnOpenStoreComplete{
	void p_OnOpenStoreComplete(int t_result,c_Product[] t_interrupted);
}
