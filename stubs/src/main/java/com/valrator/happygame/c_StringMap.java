// Stand-in for the engine's container module: map from String to c_SceneInterface, ordered by key.
package com.valrator.happygame;

class c_StringMap extends c_MapBase<String,c_SceneInterface>{
	public final c_StringMap m_StringMap_new(){
		return this;
	}
	public final void p_Set(String t_key,c_SceneInterface t_value){
		m_map.put(t_key,t_value);
	}
	public final boolean p_IsEmpty(){
		return m_map.isEmpty();
	}
}
