/*
 * Returns progress unchanged, so values move by equal amounts for equal time.
 */
package com.valrator.happygame;

/**
 * Even speed all the way.
 */
class c_TransitionLinear implements c_Transition{
	public final c_TransitionLinear m_TransitionLinear_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		return t_progress;
	}
}
