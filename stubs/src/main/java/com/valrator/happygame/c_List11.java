// Stand-in for the engine's container module: list of c_IniSection.
package com.valrator.happygame;

class c_List11 extends c_ListBase<c_IniSection>{
	public final c_List11 m_List_new(){
		return this;
	}
	public final void p_AddLast11(c_IniSection t_data){
		m_list.add(t_data);
	}
	public final c_Enumerator11 p_ObjectEnumerator(){
		return c_EnumeratorBase.m_Walk(new c_Enumerator11(),m_list);
	}
}
