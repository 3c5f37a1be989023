/*
 * Contract for a state told when it becomes active and when it becomes inactive.
 */
package com.valrator.happygame;

/**
 * A state that is entered and left.
 */
interface c_State{
	void p_OnEnter();
	void p_OnLeave();
}
