// Stand-in for the engine's language helpers.
package com.monkey;

public class LangUtil{
	/**
	 * 0 when the text is not a whole number.
	 */
	public static int parseInt(String t_text){
		try{
			return Integer.parseInt(t_text);
		}catch(NumberFormatException t_e){
			return 0;
		}
	}
}
