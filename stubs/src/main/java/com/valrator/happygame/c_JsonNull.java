// Stand-in for the engine's JSON module: the null value.
package com.valrator.happygame;

class c_JsonNull extends c_JsonValue{
	static c_JsonNull m__instance;
	public final c_JsonNull m_JsonNull_new(){
		return this;
	}
	@Override
	public final String p_ToJson(){
		return "null";
	}
}
