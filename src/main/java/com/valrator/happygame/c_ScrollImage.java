/*
 * Draws one image again and again across the virtual display width at a fixed height. Each update
 * moves it left by the scroll speed, so it scrolls as an endless strip.
 */
package com.valrator.happygame;

class c_ScrollImage extends c_GameObject implements c_IUpdateable,c_IRenderable{
	float m_scrollSpeed=0.0f;
	float m_y=0.0f;
	c_Image m_img=null;
	float m_offsetY=0.0f;
	float m_offsetX=0.0f;
	public final c_ScrollImage m_ScrollImage_new(){
		super.m_GameObject_new();
		return this;
	}
	@Override
	public final void p_OnUpdate(){
		m_offsetX-=m_scrollSpeed;
	}
	@Override
	public final void p_OnRender(){
		// The offset is wrapped to less than one image width, then stepped to zero or below, so
		// the first copy starts at or left of the screen edge. For example, width 100 and offset
		// 30 give -70.
		float t_ox=m_offsetX % (float)m_img.p_Width();
		while(t_ox>0.0f){
			t_ox-=(float)m_img.p_Width();
		}
		while(t_ox<(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth){
			bb_graphics.g_DrawImage(m_img,t_ox,m_y+m_offsetY,0);
			t_ox+=(float)m_img.p_Width();
		}
	}
}
