/*
 * Counterpart of c_IOnPostRender, for drawing that must lie under the main pass.
 */
package com.valrator.happygame;

/**
 * Drawn before the main render phase.
 */
interface c_IOnPreRender{
	void p_OnPreRender();
}
