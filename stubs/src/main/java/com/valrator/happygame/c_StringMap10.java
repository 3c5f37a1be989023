// Stand-in for the engine's container module: map from String to c_Tileset, ordered by key.
package com.valrator.happygame;

class c_StringMap10 extends c_MapBase<String,c_Tileset>{
	public final c_StringMap10 m_StringMap_new(){
		return this;
	}
	public final void p_Set19(String t_key,c_Tileset t_value){
		m_map.put(t_key,t_value);
	}
	public final c_MapBase.c_View<c_ValueEnumerator2> p_Values(){
		return ()->c_EnumeratorBase.m_Walk(new c_ValueEnumerator2(),m_map.values());
	}
}
