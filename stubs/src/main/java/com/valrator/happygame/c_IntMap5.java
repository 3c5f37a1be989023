// Stand-in for the engine's container module: map from int to c_StringMap7, ordered by key.
package com.valrator.happygame;

class c_IntMap5 extends c_MapBase<Integer,c_StringMap7>{
	public final c_IntMap5 m_IntMap_new(){
		return this;
	}
	public final void p_Set22(int t_key,c_StringMap7 t_value){
		m_map.put(t_key,t_value);
	}
}
