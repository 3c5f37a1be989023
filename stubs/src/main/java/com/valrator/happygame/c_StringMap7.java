// Stand-in for the engine's container module: map from String to String, ordered by key.
package com.valrator.happygame;

class c_StringMap7 extends c_MapBase<String,String>{
	public final c_StringMap7 m_StringMap_new(){
		return this;
	}
	public final void p_Set10(String t_key,String t_value){
		m_map.put(t_key,t_value);
	}
}
