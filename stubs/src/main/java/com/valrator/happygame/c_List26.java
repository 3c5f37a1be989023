// Stand-in for the engine's container module: list of c_FullscreenAd.
package com.valrator.happygame;

class c_List26 extends c_ListBase<c_FullscreenAd>{
	public final c_List26 m_List_new(){
		return this;
	}
	public final void p_AddLast26(c_FullscreenAd t_data){
		m_list.add(t_data);
	}
	public final boolean p_Contains4(c_FullscreenAd t_value){
		return m_list.contains(t_value);
	}
}
