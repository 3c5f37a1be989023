// Stand-in for the engine's container module: map from String to c_Sound, ordered by key.
package com.valrator.happygame;

class c_StringMap4 extends c_MapBase<String,c_Sound>{
	public final c_StringMap4 m_StringMap_new(){
		return this;
	}
}
