/*
 * Lazily creates one shared instance that reports scores. Each report sends the score twice: once
 * to the given board with the flag false, and once to a fixed global board with the flag true.
 */
package com.valrator.happygame;

class c_SophiasWorldGameCenter{
	static c_SophiasWorldGameCenter m_instance;
	public final c_SophiasWorldGameCenter m_SophiasWorldGameCenter_new(){
		return this;
	}
	public static c_SophiasWorldGameCenter m_GetInstance(){
		if(m_instance==null){
			m_instance=new c_SophiasWorldGameCenter().m_SophiasWorldGameCenter_new();
		}
		return m_instance;
	}
	public final void p_Init(){
	}
	public final void p_ShowLeaderboard(String t_id){
	}
	public final void p_ReportScore(String t_boardId,int t_score){
		c_FBInstant.m_SendScore(t_boardId,t_score,false);
		c_FBInstant.m_SendScore("com.valrator.happygame.globalLeaderboard",t_score,true);
	}
}
