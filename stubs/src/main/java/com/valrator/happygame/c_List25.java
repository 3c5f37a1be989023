// Stand-in for the engine's container module: list of c_RectTile.
package com.valrator.happygame;

class c_List25 extends c_ListBase<c_RectTile>{
	public final c_List25 m_List_new(){
		return this;
	}
	public final void p_AddLast25(c_RectTile t_data){
		m_list.add(t_data);
	}
}
