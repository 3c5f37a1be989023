/*
 * Keeps layers keyed by name in insertion order. A second p_Set18 with the same name replaces the
 * layer but keeps its first position, and p_GetByName returns null for an unknown name.
 */
package com.valrator.happygame;

/**
 * The map's layers by name, in file order. p_Keys() returns the container itself, whose
 * enumerator yields the layers.
 */
class c_MapLayerContainer{
	java.util.LinkedHashMap<String,c_MapLayer> m_layers=new java.util.LinkedHashMap<String,c_MapLayer>();
	public final c_MapLayerContainer m_MapLayerContainer_new(){
		return this;
	}
	public final void p_Set18(c_MapLayer t_layer,String t_name){
		m_layers.put(t_name,t_layer);
	}
	public final c_MapLayer p_GetByName(String t_name){
		return m_layers.get(t_name);
	}
	public final c_MapLayerContainer p_Keys(){
		return this;
	}
	public final c_KeyEnumerator2 p_ObjectEnumerator(){
		return (new c_KeyEnumerator2()).m_KeyEnumerator_new(m_layers.values());
	}
}
