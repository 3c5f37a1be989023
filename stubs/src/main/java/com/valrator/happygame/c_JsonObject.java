// Stand-in for the engine's JSON module: an object value, its keys in order.
package com.valrator.happygame;

import java.util.stream.Collectors;

class c_JsonObject extends c_JsonValue{
	c_StringMap9 m_data=null;
	public final c_JsonObject m_JsonObject_new(){
		m_data=(new c_StringMap9()).m_StringMap_new();
		return this;
	}
	/**
	 * Malformed text, or text that is not an object, throws c_JsonError.
	 */
	public final c_JsonObject m_JsonObject_new2(String t_json){
		if(!((new c_JsonParser()).m_JsonParser_new(t_json).p_ParseValue() instanceof c_JsonObject t_object)){
			throw new c_JsonError();
		}
		m_data=t_object.m_data;
		return this;
	}
	/**
	 * t_default when the key is missing.
	 */
	public final c_JsonValue p_Get4(String t_key,c_JsonValue t_default){
		c_JsonValue t_value=m_data.p_Get(t_key);
		return t_value!=null ? t_value : t_default;
	}
	public final c_StringMap9 p_GetData(){
		return m_data;
	}
	/**
	 * t_default when the key is missing; a value that is not a number throws c_JsonError.
	 */
	public final int p_GetInt(String t_key,int t_default){
		c_JsonValue t_value=m_data.p_Get(t_key);
		return t_value!=null ? t_value.p_IntValue() : t_default;
	}
	public final void p_SetInt(String t_key,int t_value){
		m_data.m_map.put(t_key,(new c_JsonNumber()).m_JsonNumber_new(String.valueOf(t_value)));
	}
	@Override
	public final String p_ToJson(){
		return m_data.m_map.entrySet().stream().map(t_e->org.json.JSONObject.quote(t_e.getKey())+":"+t_e.getValue().p_ToJson()).collect(Collectors.joining(",","{","}"));
	}
}
