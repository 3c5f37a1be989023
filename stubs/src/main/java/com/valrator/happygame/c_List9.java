// Stand-in for the engine's container module: list of c_IOnPostRender.
package com.valrator.happygame;

class c_List9 extends c_ListBase<c_IOnPostRender>{
	public final c_List9 m_List_new(){
		return this;
	}
	/**
	 * Nothing is returned, whereas Monkey's List.AddLast gives back the new node.
	 */
	public final void p_AddLast9(c_IOnPostRender t_data){
		m_list.add(t_data);
	}
	public final void p_Remove8(c_IOnPostRender t_value){
		m_list.removeIf(t_value::equals);
	}
	public final c_Enumerator8 p_ObjectEnumerator(){
		return c_EnumeratorBase.m_Walk(new c_Enumerator8(),m_list);
	}
}
