/*
 * Axis-aligned rectangle stored as a corner point plus a size vector, with a point hit test.
 */
package com.valrator.happygame;

class c_Rect implements c_Shape{
	c_Vector2D m_point;
	c_Vector2D m_size;
	public final void p_Init4(float t_x,float t_y,float t_w,float t_h){
		m_point=(new c_Vector2D()).m_Vector2D_new(t_x,t_y);
		m_size=(new c_Vector2D()).m_Vector2D_new(t_w,t_h);
	}
	public final c_Rect m_Rect_new(float t_x,float t_y,float t_w,float t_h){
		p_Init4(t_x,t_y,t_w,t_h);
		return this;
	}
	public final c_Rect m_Rect_new2(){
		p_Init4(0.0f,0.0f,0.0f,0.0f);
		return this;
	}
	public final boolean p_IsPointInside(float t_x,float t_y){
		// Both edges count as inside: for a rectangle at (0,0) with size (10,5), the point (10,5)
		// is inside.
		return t_x>=m_point.m_x && t_y>=m_point.m_y && t_x<=m_point.m_x+m_size.m_x && t_y<=m_point.m_y+m_size.m_y;
	}
}
