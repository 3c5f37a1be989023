// Stand-in for the engine's container module: list of c_ProfileNode.
package com.valrator.happygame;

class c_List15 extends c_ListBase<c_ProfileNode>{
	public final c_List15 m_List_new(){
		return this;
	}
	public final void p_AddLast15(c_ProfileNode t_data){
		m_list.add(t_data);
	}
}
