/*
 * Wraps the platform alert call, turning a c_AlertCallback into the delegate the device API takes.
 */
package com.valrator.happygame;

class c_DeviceNonNative{
	/**
	 * Shows a native alert; the pressed button goes to t_callback.
	 */
	public static void m_ShowAlert(String t_title,String t_message,String[] t_buttons,c_AlertCallback t_callback){
		Device.ShowAlert(t_title,t_message,t_buttons,(new c_AlertDelegateBridge()).m_AlertDelegateBridge_new2(t_callback));
	}
}
