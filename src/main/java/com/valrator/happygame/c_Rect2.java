/*
 * Plain integer rectangle; the constructor method sets its position and size together.
 */
package com.valrator.happygame;

class c_Rect2{
	int m_x;
	int m_y;
	int m_w;
	int m_h;
	public final c_Rect2 m_Rect_new(int t_x,int t_y,int t_w,int t_h){
		m_x=t_x;
		m_y=t_y;
		m_w=t_w;
		m_h=t_h;
		return this;
	}
}
