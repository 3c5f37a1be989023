/*
 * Mutable pair of float coordinates, set fluently through m_Vector2D_new.
 */
package com.valrator.happygame;

class c_Vector2D{
	float m_x=0.0f;
	float m_y=0.0f;
	public final c_Vector2D m_Vector2D_new(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	/**
	 * A new vector each call, so callers may change it.
	 */
	public static c_Vector2D m_Zero(){
		return new c_Vector2D().m_Vector2D_new(0.0f,0.0f);
	}
}
