/*
 * Holds timing statistics for one named profiling section. p_Init stamps a start time, and p_Stop
 * folds the elapsed milliseconds into a running sum, count, minimum, maximum and last value, so
 * the same node can be timed repeatedly.
 */
package com.valrator.happygame;

class c_ProfileNode{
	int m_startTime;
	c_List15 m_childs;
	String m_name="";
	c_ProfileNode m_parent;
	float m_dSum;
	int m_dCount;
	float m_dMin;
	float m_dMax;
	float m_dLast;
	public final void p_Init(){
		m_startTime=bb_app.g_Millisecs();
	}
	public final c_ProfileNode m_ProfileNode_new(){
		m_childs=(new c_List15()).m_List_new();
		return this;
	}
	public final void p_Stop(){
		int t_duration=bb_app.g_Millisecs()-m_startTime;
		m_dSum+=(float)(t_duration);
		m_dCount+=1;
		// the first sample sets the minimum
		if(m_dCount==1 || (float)(t_duration)<m_dMin){
			m_dMin=(float)(t_duration);
		}
		if((float)(t_duration)>m_dMax){
			m_dMax=(float)(t_duration);
		}
		m_dLast=(float)(t_duration);
	}
}
