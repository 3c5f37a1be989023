// Stand-in for the engine's container module: list of c_Polyline.
package com.valrator.happygame;

class c_List23 extends c_ListBase<c_Polyline>{
	public final c_List23 m_List_new(){
		return this;
	}
	public final void p_AddLast23(c_Polyline t_data){
		m_list.add(t_data);
	}
}
