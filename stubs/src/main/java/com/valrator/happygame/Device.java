// Stand-in for the native Device module: a timestamp from the simulated clock, and alerts printed.
package com.valrator.happygame;

class Device{
	/**
	 * Seconds: a fixed start (2017-07-14) plus the simulated time, so runs repeat.
	 */
	static int GetTimestamp(){
		return 1500000000+bb_app.g_Millisecs()/1000;
	}
	/**
	 * Prints the alert and keeps it on screen until the `alert N` command presses button N.
	 */
	static void ShowAlert(String t_title,String t_message,String[] t_buttons,AlertDelegate t_delegate){
		bb_std_lang.print("alert "+t_title+": "+t_message+" ["+String.join("|",t_buttons)+"]");
		BBGame.Game().m_alert=t_delegate;
		BBGame.Game().m_alertButtons=t_buttons;
	}
}
