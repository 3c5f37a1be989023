/*
 * Collects a polyline's points in the order added; each p_AddPoint builds a new vector from its
 * two coordinates.
 */
package com.valrator.happygame;

/**
 * The points of a c_Polyline, in order.
 */
class c_PolylinePath{
	java.util.ArrayList<c_Vector2D> m_points=new java.util.ArrayList<c_Vector2D>();
	public final c_PolylinePath m_PolylinePath_new(){
		return this;
	}
	public final void p_AddPoint(float t_x,float t_y){
		m_points.add((new c_Vector2D()).m_Vector2D_new(t_x,t_y));
	}
}
