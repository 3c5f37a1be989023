/*
 * Adds fade in and fade out to the playable contract.
 */
package com.valrator.happygame;

/**
 * A playable that fades in and out.
 */
interface c_Fadable extends c_Playable{
	void p_FadeIn();
	void p_FadeOut();
}
