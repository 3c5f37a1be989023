// Stand-in for the engine's JSON module: the base of its values.
package com.valrator.happygame;

/**
 * Each value type overrides the reads that fit it; any other read throws c_JsonError.
 */
abstract class c_JsonValue{
	public boolean p_BoolValue(){
		throw new c_JsonError();
	}
	public int p_IntValue(){
		throw new c_JsonError();
	}
	public float p_FloatValue(){
		throw new c_JsonError();
	}
	public String p_StringValue(){
		throw new c_JsonError();
	}
	public abstract String p_ToJson();
}
