/*
 * Links a tweenable and one of its type codes to a start and an end value, both set through the
 * fluent setters and 0 if left unset.
 */
package com.valrator.happygame;

/**
 * One value of a tweenable, tweened from m_from to m_to.
 */
class c_TweenValue{
	c_Tweenable m_tweenable;
	int m_type;
	float m_from;
	float m_to;
	public final c_TweenValue m_TweenValue_new(c_Tweenable t_tweenable,int t_type){
		m_tweenable=t_tweenable;
		m_type=t_type;
		return this;
	}
	public final c_TweenValue p_FromValue(float t_value){
		m_from=t_value;
		return this;
	}
	public final c_TweenValue p_ToValue(float t_value){
		m_to=t_value;
		return this;
	}
	/**
	 * Sets the value t_share of the way from m_from to m_to.
	 */
	public final void p_Apply(float t_share){
		// Example: from 10 to 50 at share 0.25 sets 10+40*0.25 = 20.
		m_tweenable.p_SetValue(m_type,m_from+(m_to-m_from)*t_share);
	}
}
