/*
 * Contract that c_ImwAdProvider implements to show an interstitial ad on demand.
 */
package com.valrator.happygame;

/**
 * An ad provider that can show a full-screen ad; returns whether one is shown.
 */
interface c_FullscreenAd{
	boolean p_ShowFullscreenAd();
}
