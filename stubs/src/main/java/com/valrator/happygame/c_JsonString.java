// Stand-in for the engine's JSON module: a string value.
package com.valrator.happygame;

class c_JsonString extends c_JsonValue{
	static c_JsonString m__null;
	String m_value="";
	public final c_JsonString m_JsonString_new(String t_value){
		m_value=t_value;
		return this;
	}
	@Override
	public final String p_StringValue(){
		return m_value;
	}
	@Override
	public final String p_ToJson(){
		return org.json.JSONObject.quote(m_value);
	}
}
