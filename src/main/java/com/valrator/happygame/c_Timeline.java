/*
 * Sequences tweens. p_Start starts the first one, and each p_OnUpdate2 drives the current tween.
 * When that tween finishes, the next one starts, and the list wraps around until the loop count
 * runs out.
 */
package com.valrator.happygame;

import java.util.ArrayList;

/**
 * Plays its tweens one after another, m_loops times through (-1: forever).
 */
class c_Timeline{
	ArrayList<c_Tween> m_tweens=new ArrayList<c_Tween>();
	int m_loops=1;
	int m_index;
	boolean m_playing;
	boolean m_finished;
	public final c_Timeline m_Timeline_new(){
		return this;
	}
	public final void p_Push9(c_Tween t_tween){
		m_tweens.add(t_tween);
	}
	public final void p_Loop(int t_loops){
		m_loops=t_loops;
	}
	public final void p_Start(){
		m_index=0;
		m_playing=true;
		m_finished=false;
		// At least one tween must have been pushed, or get(0) fails.
		m_tweens.get(0).p_Start();
	}
	public final void p_OnUpdate2(float t_delta){
		if(!m_playing){
			return;
		}
		c_Tween t_tween=m_tweens.get(m_index);
		t_tween.p_OnUpdate2(t_delta);
		if(t_tween.p_IsFinished()){
			m_index+=1;
			if(m_index==m_tweens.size()){
				m_index=0;
				// Example: m_loops 2 plays the list twice. A value of 0 is not decremented and
				// stops after one pass, while negative values never reach 0.
				if(m_loops>0){
					m_loops-=1;
				}
				if(m_loops==0){
					m_playing=false;
					m_finished=true;
					return;
				}
			}
			// The next tween starts in the same update the previous one finished, but it gets no
			// delta until the next call.
			m_tweens.get(m_index).p_Start();
		}
	}
	public final boolean p_IsFinished(){
		return m_finished;
	}
}
