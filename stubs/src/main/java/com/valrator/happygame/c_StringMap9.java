// Stand-in for the engine's container module: map from String to c_JsonValue, ordered by key.
package com.valrator.happygame;

class c_StringMap9 extends c_MapBase<String,c_JsonValue>{
	public final c_StringMap9 m_StringMap_new(){
		return this;
	}
	public final c_NodeEnumerator4 p_ObjectEnumerator(){
		return c_EnumeratorBase.m_Walk(new c_NodeEnumerator4(),p_Nodes(c_Node34::new));
	}
}
