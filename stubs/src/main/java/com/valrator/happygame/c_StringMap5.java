// Stand-in for the engine's container module: map from String to int, ordered by key.
package com.valrator.happygame;

class c_StringMap5 extends c_MapBase<String,Integer>{
	public c_StringMap5(){
		m_nil=0;
	}
	public final c_StringMap5 m_StringMap_new(){
		return this;
	}
	public final void p_Set8(String t_key,int t_value){
		m_map.put(t_key,t_value);
	}
}
