// Stand-in for the engine's container module: the one base of its typed maps, ordered by key.
package com.valrator.happygame;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

/**
 * Each numbered map adds only the members its callers name. A missing key reads as m_nil: null,
 * or 0 in a map of ints.
 */
class c_MapBase<K,V>{
	final TreeMap<K,V> m_map=new TreeMap<K,V>();
	V m_nil=null;
	public final V p_Get(K t_key){
		return m_map.getOrDefault(t_key,m_nil);
	}
	/**
	 * The pairs in key order as new nodes made by t_new, so the map may change while they are
	 * walked.
	 */
	final <N extends c_MapBase.c_Node<K,V>> ArrayList<N> p_Nodes(Supplier<N> t_new){
		ArrayList<N> t_nodes=new ArrayList<N>();
		for(Map.Entry<K,V> t_entry:m_map.entrySet()){
			N t_node=t_new.get();
			t_node.m_key=t_entry.getKey();
			t_node.m_value=t_entry.getValue();
			t_nodes.add(t_node);
		}
		return t_nodes;
	}
	static class c_Node<K,V>{
		K m_key;
		V m_value;
		public final K p_Key(){
			return m_key;
		}
		public final V p_Value(){
			return m_value;
		}
	}
	/**
	 * What p_Keys() and p_Values() give: each p_ObjectEnumerator() walks a copy taken then.
	 */
	interface c_View<E>{
		E p_ObjectEnumerator();
	}
}
