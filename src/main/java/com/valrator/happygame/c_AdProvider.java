/*
 * Declares the setup and hide-ads calls that c_AdManager makes on each ad provider.
 */
package com.valrator.happygame;

abstract interface c_AdProvider
{
	public abstract void p_Init();
	public abstract void p_HideAds();
}
