/*
 * Parses ini text in a single pass into a list of sections, each with a string map of values.
 * Lookups scan the sections in file order.
 */
package com.valrator.happygame;

import com.monkey.LangUtil;

/**
 * An ini file: lines "[section]" and "key=value", trimmed; blank lines and lines starting with ";"
 * or "#" are skipped, as are keys before the first section.
 */
class c_IniReader{
	c_List11 m_sections=(new c_List11()).m_List_new();
	/**
	 * A missing file gives a reader without sections.
	 */
	public static c_IniReader m_Load(String t_path){
		c_IniReader t_ini=new c_IniReader();
		c_IniSection t_section=null;
		for(String t_line:bb_app.g_LoadString(t_path).split("\n")){
			t_line=t_line.trim();
			// indexOf finds the first '=', so "a=b=c" gives key a and value b=c.
			int t_eq=t_line.indexOf("=");
			if(t_line.length()==0 || t_line.startsWith(";") || t_line.startsWith("#")){
				continue;
			}
			// Section names are trimmed as well, so "[ main ]" is main; a repeated name starts a
			// second section.
			if(t_line.startsWith("[") && t_line.endsWith("]")){
				t_section=(new c_IniSection()).m_IniSection_new(t_line.substring(1,t_line.length()-1).trim());
				t_ini.m_sections.p_AddLast11(t_section);
			}else if(t_section!=null && t_eq>=0){
				t_section.m_values.p_Set10(t_line.substring(0,t_eq).trim(),t_line.substring(t_eq+1).trim());
			}
		}
		return t_ini;
	}
	/**
	 * "" when the section or key is missing.
	 */
	public final String p_GetValue2(String t_section,String t_key){
		c_Enumerator11 t_=m_sections.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IniSection t_s=t_.p_NextObject();
			// With duplicate sections, the first one that has the key wins.
			if(t_s.m_name.equals(t_section) && t_s.m_values.p_Get(t_key)!=null){
				return t_s.m_values.p_Get(t_key);
			}
		}
		return "";
	}
	/**
	 * 0 when missing or not a whole number.
	 */
	public final int p_GetValueAsInt(String t_section,String t_key){
		return LangUtil.parseInt(p_GetValue2(t_section,t_key));
	}
}
