// Stand-in for the engine's container module: list of c_Renderable.
package com.valrator.happygame;

class c_List7 extends c_ListBase<c_Renderable>{
	public final c_List7 m_List_new(){
		return this;
	}
	public final void p_AddLast7(c_Renderable t_data){
		m_list.add(t_data);
	}
	public final void p_Remove6(c_Renderable t_value){
		m_list.removeIf(t_value::equals);
	}
	public final c_Enumerator6 p_ObjectEnumerator(){
		return c_EnumeratorBase.m_Walk(new c_Enumerator6(),m_list);
	}
}
