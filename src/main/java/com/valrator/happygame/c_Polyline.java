/*
 * Plain data holder for one polyline object: its name, position, ordered path points and string
 * properties, each created empty with the object.
 */
package com.valrator.happygame;

/**
 * A polyline object of a Tiled object group: its position and the points of its path, relative
 * to the position.
 */
class c_Polyline{
	String m_name="";
	c_Vector2D m_position=c_Vector2D.m_Zero();
	c_PolylinePath m_path=(new c_PolylinePath()).m_PolylinePath_new();
	c_StringMap7 m_properties=(new c_StringMap7()).m_StringMap_new();
	public final c_Polyline m_Polyline_new(){
		return this;
	}
}
