/*
 * Holds one named section's values in a string map that c_IniReader.m_Load fills.
 */
package com.valrator.happygame;

/**
 * One [section] of an ini file: its name and its key=value pairs.
 */
class c_IniSection{
	String m_name;
	c_StringMap7 m_values=(new c_StringMap7()).m_StringMap_new();
	public final c_IniSection m_IniSection_new(String t_name){
		m_name=t_name;
		return this;
	}
}
