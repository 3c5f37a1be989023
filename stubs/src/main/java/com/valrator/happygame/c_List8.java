// Stand-in for the engine's container module: list of c_IOnPreRender.
package com.valrator.happygame;

class c_List8 extends c_ListBase<c_IOnPreRender>{
	public final c_List8 m_List_new(){
		return this;
	}
	public final void p_AddLast8(c_IOnPreRender t_data){
		m_list.add(t_data);
	}
	public final void p_Remove7(c_IOnPreRender t_value){
		m_list.removeIf(t_value::equals);
	}
	public final c_Enumerator7 p_ObjectEnumerator(){
		return c_EnumeratorBase.m_Walk(new c_Enumerator7(),m_list);
	}
}
