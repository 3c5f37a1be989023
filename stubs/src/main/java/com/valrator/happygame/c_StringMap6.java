// Stand-in for the engine's container module: map from String to c_AdProvider, ordered by key.
package com.valrator.happygame;

class c_StringMap6 extends c_MapBase<String,c_AdProvider>{
	public final c_StringMap6 m_StringMap_new(){
		return this;
	}
	public final void p_Set9(String t_key,c_AdProvider t_value){
		m_map.put(t_key,t_value);
	}
	public final c_MapBase.c_View<c_ValueEnumerator3> p_Values(){
		return ()->c_EnumeratorBase.m_Walk(new c_ValueEnumerator3(),m_map.values());
	}
	public final c_NodeEnumerator6 p_ObjectEnumerator(){
		return c_EnumeratorBase.m_Walk(new c_NodeEnumerator6(),p_Nodes(c_Node21::new));
	}
}
