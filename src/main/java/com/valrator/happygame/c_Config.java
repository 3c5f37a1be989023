/*
 * Loads the config ini on first request and caches it in a static field for all later callers.
 */
package com.valrator.happygame;

/**
 * The game settings file, read on first use.
 */
class c_Config{
	static c_IniReader m_ini;
	public static c_IniReader m_Get(){
		if(m_ini==null){
			m_ini=c_IniReader.m_Load("monkey://data/data/config.txt");
		}
		return m_ini;
	}
}
