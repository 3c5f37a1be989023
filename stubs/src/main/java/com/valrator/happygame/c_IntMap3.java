// Stand-in for the engine's container module: map from int to c_Timeline, ordered by key.
package com.valrator.happygame;

class c_IntMap3 extends c_MapBase<Integer,c_Timeline>{
	public final c_IntMap3 m_IntMap_new(){
		return this;
	}
	public final void p_Set15(int t_key,c_Timeline t_value){
		m_map.put(t_key,t_value);
	}
	public final void p_Remove14(int t_key){
		m_map.remove(t_key);
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return c_EnumeratorBase.m_Walk(new c_NodeEnumerator(),p_Nodes(c_Node29::new));
	}
}
