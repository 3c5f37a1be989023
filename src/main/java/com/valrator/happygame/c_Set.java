/*
 * Uses a string-keyed map as a set. Inserting stores the value as a key with a null value, and
 * enumerating walks the map's keys.
 */
package com.valrator.happygame;

class c_Set{
	c_Map2 m_map=null;
	public final c_Set m_Set_new(c_Map2 t_map){
		this.m_map=t_map;
		return this;
	}
	public final c_Set m_Set_new2(){
		return this;
	}
	public final int p_Insert3(String t_value){
		m_map.p_Insert(t_value,null);
		return 0;
	}
	public final int p_Remove4(String t_value){
		m_map.p_Remove4(t_value);
		return 0;
	}
	public final c_KeyEnumerator p_ObjectEnumerator(){
		return m_map.p_Keys().p_ObjectEnumerator();
	}
}
