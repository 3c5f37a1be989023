/*
 * Animates one image by linear interpolation driven by a frame counter that advances on each
 * update.
 */
package com.valrator.happygame;

/**
 * Draws frame 0 of m_img growing from scale 1 to m_scaleDest and fading from alpha 1 to
 * m_alphaDest over m_time updates; after that it draws nothing.
 */
class c_ImageTweenComponent extends c_GameObject implements c_IUpdateable,c_IRenderable{
	c_Image m_img=null;
	float m_x=0.0f;
	float m_y=0.0f;
	float m_time=0.0f;
	float m_scaleDest=1.0f;
	float m_alphaDest=1.0f;
	float m_elapsed=0.0f;
	public final c_ImageTweenComponent m_ImageTweenComponent_new(){
		super.m_GameObject_new();
		return this;
	}
	public final void p_OnUpdate(){
		m_elapsed+=1.0f;
	}
	public final void p_OnRender(){
		// This also guards the division below: with m_time 0, nothing is drawn.
		if(m_elapsed>=m_time){
			return;
		}
		// Linear in time: with m_time 30, m_scaleDest 2 and m_alphaDest 0, update 15 draws at
		// scale 1.5 and alpha 0.5.
		float t_f=m_elapsed/m_time;
		float t_scale=1.0f+(m_scaleDest-1.0f)*t_f;
		bb_graphics.g_SetAlpha(1.0f+(m_alphaDest-1.0f)*t_f);
		bb_graphics.g_DrawImage2(m_img,m_x,m_y,0.0f,t_scale,t_scale,0);
		bb_graphics.g_SetAlpha(1.0f);
	}
}
