/*
 * Implemented by overlays such as c_ImwAdProvider, which draws its ad in this phase.
 */
package com.valrator.happygame;

/**
 * Drawn after the main render phase, on top of it.
 */
interface c_IOnPostRender{
	void p_OnPostRender();
}
