/*
 * Copies the application's scene event manager and virtual display into ImwAdProvider's static
 * fields. This happens before c_AdManager.m_Init creates and initialises that provider from the
 * ads config.
 */
package com.valrator.happygame;

class c_Ads{
	static c_AdManager m_adManager;
	public c_Ads(){
	}
	public static void m_Init(){
		c_ImwAdProvider.m_eventManager = c_Application.m_GetInstance().p_GetSceneManager().m_eventManager;
		c_ImwAdProvider.m_virtualDisplay = c_Application.m_GetInstance().m_virtualDisplay;
		m_adManager=c_AdManager.m_Init("monkey://data/data/ads.txt");
	}
}
