/*
 * Declares the callback that receives the index and title of the alert button that was chosen.
 */
package com.valrator.happygame;

abstract interface c_AlertCallback
{
	public abstract void p_OnAlertCallback(int t_buttonIndex,String t_buttonTitle);
}
