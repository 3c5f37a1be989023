/*
 * A map keyed by sprite objects, ordered by identity hash code. Two keys compare equal only when
 * they are the same instance.
 */
package com.valrator.happygame;

class c_SpriteTweenMap extends c_Map10{
	public final c_SpriteTweenMap m_SpriteTweenMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare3(c_Sprite2 t_lhs,c_Sprite2 t_rhs){
		return t_lhs==t_rhs ? 0 : System.identityHashCode(t_lhs)<System.identityHashCode(t_rhs) ? -1 : 1;
	}
}
