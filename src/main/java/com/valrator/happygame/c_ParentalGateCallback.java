/*
 * Receives true only when the correct answer button was pressed.
 */
package com.valrator.happygame;

/**
 * Told whether the grown-up question was answered right.
 */
interface c_ParentalGateCallback{
	void p_OnParentalGate(boolean t_fine);
}
