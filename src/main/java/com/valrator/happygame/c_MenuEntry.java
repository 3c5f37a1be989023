/*
 * Lets the selected entry draw with a shifted frame number while the stored frame stays unchanged
 * between renders.
 */
package com.valrator.happygame;

/**
 * A menu sprite that the keyboard can select. While selected it shows its frame plus
 * m_frameSelection.
 */
class c_MenuEntry extends c_Sprite2{
	boolean m_selected=false;
	int m_frameSelection=0;
	public final c_MenuEntry m_MenuEntry_new(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount){
		super.m_Sprite_new(t_path,t_frameWidth,t_frameHeight,t_frameCount);
		return this;
	}
	public final c_MenuEntry m_MenuEntry_new2(c_Image t_img){
		super.m_Sprite_new3(t_img);
		return this;
	}
	public final void p_Render(){
		// The frame is saved and restored so the selection offset applies only to this draw and
		// never builds up over frames.
		float t_frame=m_frame;
		if(m_selected){
			m_frame+=(float)m_frameSelection;
		}
		super.p_Render();
		m_frame=t_frame;
	}
}
