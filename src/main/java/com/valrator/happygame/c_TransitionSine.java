/*
 * Maps progress through a quarter sine, which starts fast and slows as it nears 1.
 */
package com.valrator.happygame;

/**
 * Eases out along a quarter sine wave. m_PI is 180 (pi in degrees, set by bbInit), so the angle
 * is in degrees.
 */
class c_TransitionSine implements c_Transition{
	static float m_PI;
	public final c_TransitionSine m_TransitionSine_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		// With m_PI at 180, progress 0.5 gives sin 45°, about 0.71, and progress 1 gives 1.
		return (float)Math.sin(t_progress*m_PI/2.0f*bb_std_lang.D2R);
	}
}
