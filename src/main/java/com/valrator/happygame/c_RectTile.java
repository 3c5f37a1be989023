/*
 * Pairs a zero-sized rectangle at the origin with a string-keyed property map, both created on
 * construction.
 */
package com.valrator.happygame;

class c_RectTile{
	c_Rect m_rect;
	c_StringMap7 m_properties;
	public c_RectTile(){
		m_rect=(new c_Rect()).m_Rect_new2();
		m_properties=(new c_StringMap7()).m_StringMap_new();
	}
	public final c_RectTile m_RectTile_new(){
		return this;
	}
}
