// Stand-in for the engine's container module: set of strings.
package com.valrator.happygame;

class c_StringSet extends c_Set{
	public final c_StringSet m_StringSet_new(){
		super.m_Set_new((new c_Map2()).m_Map_new());
		return this;
	}
}
