// Stand-in for the engine's container module: map from String to c_ProfileNode, ordered by key.
package com.valrator.happygame;

class c_StringMap3 extends c_MapBase<String,c_ProfileNode>{
	public final c_StringMap3 m_StringMap_new(){
		return this;
	}
	public final void p_Set7(String t_key,c_ProfileNode t_value){
		m_map.put(t_key,t_value);
	}
}
