// Stand-in for the engine's JSON module: a number value, kept as its text.
package com.valrator.happygame;

class c_JsonNumber extends c_JsonValue{
	static c_JsonNumber m__zero;
	String m_value="";
	public final c_JsonNumber m_JsonNumber_new(String t_value){
		m_value=t_value;
		return this;
	}
	/**
	 * The whole part, wrapped to 32 bits as a 64-bit number cast to int would be: a tile id with a
	 * flip bit, 2147483653, gives -2147483643.
	 */
	@Override
	public final int p_IntValue(){
		return new java.math.BigDecimal(m_value).intValue();
	}
	@Override
	public final float p_FloatValue(){
		return Float.parseFloat(m_value);
	}
	@Override
	public final String p_ToJson(){
		return m_value;
	}
}
