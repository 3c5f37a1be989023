/*
 * Shows a leave-level yes/no alert as soon as it is built, and passes a yes on to the game scene
 * given to it.
 */
package com.valrator.happygame;

/**
 * Asks whether to leave the level. "Yes" sets the scene's m_leave, and the scene then goes to
 * the menu.
 */
class c_BackRequester implements c_AlertCallback{
	c_SceneGame m_scene=null;
	public final c_BackRequester m_BackRequester_new(c_SceneGame t_scene){
		m_scene=t_scene;
		c_DeviceNonNative.m_ShowAlert("Leave level","Do you want to leave the level?",new String[]{"Yes","No"},this);
		return this;
	}
	public final void p_OnAlertCallback(int t_buttonIndex,String t_buttonTitle){
		// Index 0 is "Yes", the first entry of the button array; "No" changes nothing.
		if(t_buttonIndex==0){
			m_scene.m_leave=true;
		}
	}
}
