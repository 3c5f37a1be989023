// Stand-in for the engine's Android game layer: opening a link prints it.
package com.valrator.happygame;

import java.io.PrintStream;

class BBAndroidGame extends BBGame{
	BBAndroidGame(PrintStream t_out){
		super(t_out);
	}
	static BBAndroidGame AndroidGame(){
		return (BBAndroidGame)BBGame.Game();
	}
	/**
	 * Only prints the link; the engine's Android layer opens it in a browser.
	 */
	final void OpenUrl(String t_url){
		bb_std_lang.print("open url "+t_url);
	}
}
