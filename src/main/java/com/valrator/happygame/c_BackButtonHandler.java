/*
 * Contract for components that may take the device's back button before the engine's default
 * handling.
 */
package com.valrator.happygame;

/**
 * Offered the device's back button; returns true when it handled it.
 */
interface c_BackButtonHandler{
	boolean p_OnBack();
}
