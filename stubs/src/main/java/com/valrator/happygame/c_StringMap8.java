// Stand-in for the engine's container module: map from String to c_PaymentProduct, ordered by key.
package com.valrator.happygame;

class c_StringMap8 extends c_MapBase<String,c_PaymentProduct>{
	public final c_StringMap8 m_StringMap_new(){
		return this;
	}
	public final void p_Set13(String t_key,c_PaymentProduct t_value){
		m_map.put(t_key,t_value);
	}
	public final c_NodeEnumerator2 p_ObjectEnumerator(){
		return c_EnumeratorBase.m_Walk(new c_NodeEnumerator2(),p_Nodes(c_Node31::new));
	}
	public final c_MapBase.c_View<c_ValueEnumerator> p_Values(){
		return ()->c_EnumeratorBase.m_Walk(new c_ValueEnumerator(),m_map.values());
	}
}
