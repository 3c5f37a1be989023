/*
 * Two-method listener for the app pausing and coming back.
 */
package com.valrator.happygame;

/**
 * Told when the app is suspended and resumed.
 */
interface c_Suspendable{
	void p_OnSuspend();
	void p_OnResume();
}
