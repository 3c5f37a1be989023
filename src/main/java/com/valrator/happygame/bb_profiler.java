/*
 * Forwards named start marks and end marks to the profiler singleton, looking it up again on every
 * call.
 */
package com.valrator.happygame;

/**
 * Profiling marks; they do nothing unless a profiler exists.
 */
class bb_profiler{
	public static void g_Profile(String t_name){
		if(c_Profiler.m_GetInstance()!=null){
			c_Profiler.m_GetInstance().p_Start2(t_name);
		}
	}
	public static void g_Done(){
		if(c_Profiler.m_GetInstance()!=null){
			c_Profiler.m_GetInstance().p_Done();
		}
	}
}
