// Stand-in for the engine's container module: enumerator over the map's layers, in file order.
package com.valrator.happygame;

class c_KeyEnumerator2{
	java.util.Iterator<c_MapLayer> m_it=null;
	public final c_KeyEnumerator2 m_KeyEnumerator_new(java.util.Collection<c_MapLayer> t_layers){
		m_it=t_layers.iterator();
		return this;
	}
	public final boolean p_HasNext(){
		return m_it.hasNext();
	}
	public final c_MapLayer p_NextObject(){
		return m_it.next();
	}
}
