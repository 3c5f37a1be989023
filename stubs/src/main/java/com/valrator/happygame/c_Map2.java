// Stand-in for the engine's container module: map from String to Object, ordered by key.
package com.valrator.happygame;

class c_Map2 extends c_MapBase<String,Object>{
	public final c_Map2 m_Map_new(){
		return this;
	}
	public final void p_Insert(String t_key,Object t_value){
		m_map.put(t_key,t_value);
	}
	public final void p_Remove4(String t_key){
		m_map.remove(t_key);
	}
	public final c_MapBase.c_View<c_KeyEnumerator> p_Keys(){
		return ()->c_EnumeratorBase.m_Walk(new c_KeyEnumerator(),m_map.keySet());
	}
}
