/*
 * Anything that draws itself in the main render phase.
 */
package com.valrator.happygame;

interface c_Renderable{
	void p_OnRender();
}
