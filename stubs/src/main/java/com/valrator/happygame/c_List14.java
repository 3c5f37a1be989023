// Stand-in for the engine's container module: list of c_BaseNode.
package com.valrator.happygame;

class c_List14 extends c_ListBase<c_BaseNode>{
	public final c_List14 m_List_new(){
		return this;
	}
	public final c_Enumerator14 p_ObjectEnumerator(){
		return c_EnumeratorBase.m_Walk(new c_Enumerator14(),m_list);
	}
}
