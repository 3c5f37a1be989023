/*
 * Contract that a tween value writes through, keyed by an integer type code.
 */
package com.valrator.happygame;

/**
 * Holds values a tween can read and set, chosen by a type code.
 */
interface c_Tweenable{
	void p_SetValue(int t_type,float t_val);
	float p_GetValue(int t_type);
}
