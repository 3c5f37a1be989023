// Stand-in for the engine's JSON module: an array value.
package com.valrator.happygame;

import java.util.Arrays;
import java.util.stream.Collectors;

class c_JsonArray extends c_JsonValue{
	c_JsonValue[] m_data=new c_JsonValue[0];
	public final c_JsonArray m_JsonArray_new(c_JsonValue[] t_data){
		m_data=t_data;
		return this;
	}
	public final int p_Length2(){
		return m_data.length;
	}
	/**
	 * An index out of range throws Java's ArrayIndexOutOfBoundsException here, where Monkey's
	 * JsonArray.Get raises a JsonError.
	 */
	public final c_JsonValue p_Get2(int t_index){
		return m_data[t_index];
	}
	@Override
	public final String p_ToJson(){
		return Arrays.stream(m_data).map(c_JsonValue::p_ToJson).collect(Collectors.joining(",","[","]"));
	}
}
