/*
 * Implemented by owners of trampoline-layer boxes, such as c_Turtle.
 */
package com.valrator.happygame;

/**
 * Something the player bounces off; told of each jump on it.
 */
interface c_Trampoline{
	void p_OnJump();
}
