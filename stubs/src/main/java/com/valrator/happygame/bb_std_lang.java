// Stand-in for the translator's runtime library: printing, errors, casts and arrays.
package com.valrator.happygame;

import java.lang.reflect.Array;
import java.util.Arrays;

class bb_std_lang{
	static final double R2D=180.0/Math.PI;
	static final double D2R=Math.PI/180.0;
	static String[] emptyStringArray=new String[0];
	/**
	 * The engine's error: it ends the run (an empty message ends the app normally).
	 */
	static class EngineError extends RuntimeException{
		EngineError(String t_message){
			super(t_message);
		}
	}
	/**
	 * To the running game's output.
	 */
	static void print(String t_text){
		BBGame.Game().m_out.println(t_text);
	}
	static void error(String t_message){
		throw new EngineError(t_message);
	}
	static void debugLog(String t_text){
		print(t_text);
	}
	/**
	 * The object as that class, or null when it is not one.
	 */
	static <T> T as(Class<T> t_class,Object t_object){
		return t_class.isInstance(t_object) ? t_class.cast(t_object) : null;
	}
	static int length(Object[] t_array){
		return t_array.length;
	}
	static int length(int[] t_array){
		return t_array.length;
	}
	/**
	 * New places hold "".
	 */
	static String[] resize(String[] t_array,int t_length){
		String[] t_result=Arrays.copyOf(t_array,t_length);
		Arrays.fill(t_result,Math.min(t_array.length,t_length),t_length,"");
		return t_result;
	}
	/**
	 * An array of the element class (callers cast it); new places hold null.
	 */
	static Object[] resize(Object[] t_array,int t_length,Class<?> t_class){
		Object[] t_result=(Object[])Array.newInstance(t_class,t_length);
		System.arraycopy(t_array,0,t_result,0,Math.min(t_array.length,t_length));
		return t_result;
	}
}
