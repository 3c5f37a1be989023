/*
 * Drives a set of tween values together. p_Start resets the clock, and each p_OnUpdate2 turns
 * elapsed updates into progress, eases it through the transition and applies it to every value.
 * The tween finishes on the update that reaches the duration. Values are added with p_Add3, and
 * their start and end are set on the returned c_TweenValue.
 */
package com.valrator.happygame;

import java.util.ArrayList;

/**
 * Moves its values together over a duration (1000 ms unless set), eased by its transition
 * (linear unless set). Time counts in updates, a delta of 1.0 being 1000/60 ms.
 */
class c_Tween implements c_Playable{
	ArrayList<c_TweenValue> m_values=new ArrayList<c_TweenValue>();
	c_Transition m_transition=(new c_TransitionLinear()).m_TransitionLinear_new();
	float m_duration=1000.0f;
	float m_elapsed;
	boolean m_playing;
	boolean m_finished;
	public final c_Tween m_Tween_new(){
		return this;
	}
	public final c_TweenValue p_Add3(c_Tweenable t_tweenable,int t_type){
		c_TweenValue t_value=(new c_TweenValue()).m_TweenValue_new(t_tweenable,t_type);
		m_values.add(t_value);
		return t_value;
	}
	/**
	 * The value already tweened for this tweenable and type.
	 */
	public final c_TweenValue p_GetTweenValue(c_Tweenable t_tweenable,int t_type){
		// Matches on the same tweenable object and an equal type, and returns null when none
		// matches.
		for(c_TweenValue t_value:m_values){
			if(t_value.m_tweenable==t_tweenable && t_value.m_type==t_type){
				return t_value;
			}
		}
		return null;
	}
	public final c_Tween p_SetTransition(c_Transition t_transition){
		m_transition=t_transition;
		return this;
	}
	/**
	 * A duration of 0 finishes on the first update with a positive delta.
	 */
	public final c_Tween p_SetDurationInMillisecs(int t_millisecs){
		m_duration=(float)t_millisecs;
		return this;
	}
	public final void p_Start(){
		m_elapsed=0.0f;
		m_playing=true;
		m_finished=false;
	}
	/**
	 * The last step sets the end values and finishes: 500 ms take 30 updates of 1.0.
	 */
	public final void p_OnUpdate2(float t_delta){
		if(!m_playing){
			return;
		}
		m_elapsed+=t_delta;
		// Example: a 1000 ms duration after 30 updates of 1.0 gives 30*1000/60/1000 = 0.5.
		float t_progress=m_elapsed*1000.0f/60.0f/m_duration;
		// Clamping to 1 stops an overshoot when the summed deltas pass the duration.
		if(t_progress>=1.0f){
			t_progress=1.0f;
			m_playing=false;
			m_finished=true;
		}
		float t_share=m_transition.p_Calculate(t_progress);
		// Values are applied in the order they were added.
		for(c_TweenValue t_value:m_values){
			t_value.p_Apply(t_share);
		}
	}
	public final boolean p_IsFinished(){
		return m_finished;
	}
	public final boolean p_IsPlaying(){
		return m_playing;
	}
}
