/*
 * Converts decimal text to an int by way of a long; for example "4294967295" parses to 4294967295L
 * and keeps its low 32 bits, giving -1.
 */
package com.valrator.happygame;

class bb_helper{
	/**
	 * The text as a 64-bit number cast to int, so values above 2^31-1 keep their high bits (tile
	 * ids carry flip flags there).
	 */
	public static int g_StringToLongInteger(String t_text){
		return (int)Long.parseLong(t_text);
	}
}
