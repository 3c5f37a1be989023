/*
 * Builds an addition question from two random terms and lays out three answers ten apart, with the
 * correct one at a random button. It shows them through the alert service and sends the pressed
 * index back to the caller's callback.
 */
package com.valrator.happygame;

/**
 * Asks a sum that a child is not expected to answer, with three answer buttons. The callback is
 * told whether the right one was pressed.
 */
class c_ParentalGate implements c_AlertCallback{
	static c_ParentalGate m_instance;
	c_ParentalGateCallback m_callback=null;
	int m_rightButton=0;
	public static void m_Show(c_ParentalGateCallback t_callback){
		// Only one gate is kept in the static field, so a second m_Show replaces it. The alert
		// reports to whichever instance was passed to it.
		m_instance=new c_ParentalGate();
		m_instance.m_callback=t_callback;
		int t_a=(int)bb_random.g_Rnd2(11.0f,50.0f);
		int t_b=(int)bb_random.g_Rnd2(11.0f,50.0f);
		m_instance.m_rightButton=(int)bb_random.g_Rnd2(0.0f,3.0f);
		// The answers go up in steps of 10, the right one at the drawn button.
		String[] t_buttons=new String[3];
		for(int t_i=0;t_i<3;t_i=t_i+1){
			// Example: for 20+30, right button 1 gives 40, 50, 60, and right button 0 gives 50,
			// 60, 70.
			t_buttons[t_i]=String.valueOf(t_a+t_b+(t_i-m_instance.m_rightButton)*10);
		}
		c_DeviceNonNative.m_ShowAlert("Ask your parents","How much is "+String.valueOf(t_a)+" + "+String.valueOf(t_b)+"?",t_buttons,m_instance);
	}
	public final void p_OnAlertCallback(int t_buttonIndex,String t_buttonTitle){
		// Any index other than m_rightButton, including one out of range, reports false.
		m_callback.p_OnParentalGate(t_buttonIndex==m_rightButton);
	}
}
