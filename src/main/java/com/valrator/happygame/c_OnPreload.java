/*
 * Single-method hook invoked on a scene before it is entered.
 */
package com.valrator.happygame;

/**
 * A scene that preloads before it is entered.
 */
interface c_OnPreload{
	void p_OnPreload();
}
