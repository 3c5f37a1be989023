/*
 * Draws one text line on every render; the update counter only drives the blinking.
 */
package com.valrator.happygame;

/**
 * A line of text in m_font, centred on m_x unless m_center is false. With m_blink it shows for 30
 * updates, then hides for 30.
 */
class c_TextComponent extends c_GameObject implements c_IUpdateable,c_IRenderable{
	float m_x=0.0f;
	float m_y=0.0f;
	String m_txt="";
	c_BitmapFont m_font=null;
	boolean m_center=true;
	boolean m_blink=false;
	int m_frames=0;
	public final c_TextComponent m_TextComponent_new(){
		super.m_GameObject_new();
		return this;
	}
	public final void p_OnUpdate(){
		m_frames+=1;
	}
	public final void p_OnRender(){
		// Example: updates 0-29 are visible, 30-59 are hidden because 30/30%2 is 1, and 60-89 are
		// visible again.
		if(m_blink && m_frames/30%2==1){
			return;
		}
		m_font.p_DrawText(m_txt,m_x,m_y,(m_center ? 2 : 1));
	}
}
