/*
 * Builds a tree of profile nodes keyed by section name. p_Start2 reuses the node for a name or
 * creates one under the current node, and p_Done stops the current node and climbs to its parent,
 * so calls must pair up.
 */
package com.valrator.happygame;

class c_Profiler{
	c_StringMap3 m_samples;
	c_ProfileNode m_currentNode;
	public c_Profiler(){
		m_samples=(new c_StringMap3()).m_StringMap_new();
		m_currentNode=null;
	}
	static c_Profiler m_instance;
	public static c_Profiler m_GetInstance(){
		return m_instance;
	}
	public final void p_Start2(String t_name){
		c_ProfileNode t_p=m_samples.p_Get(t_name);
		// An existing node keeps the parent from its first use, so p_Done returns there even when
		// it is started elsewhere.
		if(t_p!=null){
			t_p.p_Init();
			m_currentNode=t_p;
		}else{
			t_p=(new c_ProfileNode()).m_ProfileNode_new();
			t_p.p_Init();
			t_p.m_name=t_name;
			m_samples.p_Set7(t_name,t_p);
			if(m_currentNode!=null){
				t_p.m_parent=m_currentNode;
				m_currentNode.m_childs.p_AddLast15(t_p);
			}
			m_currentNode=t_p;
		}
	}
	public final void p_Done(){
		if(m_currentNode!=null){
			m_currentNode.p_Stop();
			if(m_currentNode.m_parent!=null){
				m_currentNode=m_currentNode.m_parent;
			}else{
				m_currentNode=null;
			}
		}
	}
}
