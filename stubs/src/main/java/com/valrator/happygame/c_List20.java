// Stand-in for the engine's container module: list of c_MenuEntry.
package com.valrator.happygame;

class c_List20 extends c_ListBase<c_MenuEntry>{
	public final c_List20 m_List_new(){
		return this;
	}
	public final void p_AddLast20(c_MenuEntry t_data){
		m_list.add(t_data);
	}
	public final void p_Clear(){
		m_list.clear();
	}
	public final int p_Count(){
		return m_list.size();
	}
	/**
	 * The walk uses a snapshot, so entries added during it are skipped, unlike Monkey's live list
	 * enumerator.
	 */
	public final c_Enumerator13 p_ObjectEnumerator(){
		return c_EnumeratorBase.m_Walk(new c_Enumerator13(),m_list);
	}
}
