/*
 * Single-method callback the loading code invokes when it finishes.
 */
package com.valrator.happygame;

/**
 * Called once the preloader has finished.
 */
interface c_OnLoadingComplete{
	void p_OnLoadingComplete();
}
