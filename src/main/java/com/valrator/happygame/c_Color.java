/*
 * Holds an RGB colour as three ints and makes it the current drawing colour on request.
 */
package com.valrator.happygame;

class c_Color{
	int m_r=0;
	int m_g=0;
	int m_b=0;
	public final c_Color m_Color_new(int t_r,int t_g,int t_b){
		m_r=t_r;
		m_g=t_g;
		m_b=t_b;
		return this;
	}
	/**
	 * Makes this the drawing colour.
	 */
	public final void p_Set3(){
		bb_graphics.g_SetColor((float)m_r,(float)m_g,(float)m_b);
	}
}
