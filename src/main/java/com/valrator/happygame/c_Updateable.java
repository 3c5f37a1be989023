/*
 * Single-method contract for per-frame updates that take a time delta.
 */
package com.valrator.happygame;

/**
 * Anything advanced once a frame by the event manager; a delta of 1.0 is 1/60 s.
 */
interface c_Updateable{
	void p_OnUpdate2(float t_delta);
}
