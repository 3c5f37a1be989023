// Stand-in for the engine's JSON module: a boolean value.
package com.valrator.happygame;

class c_JsonBool extends c_JsonValue{
	static c_JsonBool m__true;
	static c_JsonBool m__false;
	boolean m_value=false;
	public final c_JsonBool m_JsonBool_new(boolean t_value){
		m_value=t_value;
		return this;
	}
	@Override
	public final boolean p_BoolValue(){
		return m_value;
	}
	@Override
	public final String p_ToJson(){
		return String.valueOf(m_value);
	}
}
