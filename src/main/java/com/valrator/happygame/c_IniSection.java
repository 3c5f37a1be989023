package com.valrator.happygame;

import java.util.HashMap;

/**
 * One [section] of an ini file: its name and its key=value pairs.
 */
class c_IniSection{
	String m_name;
	HashMap<String,String> m_values=new HashMap<String,String>();
	public final c_IniSection m_IniSection_new(String t_name){
		m_name=t_name;
		return this;
	}
}
