// Stand-in for the engine's random module: a linear congruential generator, so runs repeat.
package com.valrator.happygame;

class bb_random{
	static int g_Seed;
	/**
	 * A number from low up to (not including) high; each call steps the seed.
	 */
	static float g_Rnd2(float t_low,float t_high){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>8)&0xffffff)/16777216.0f*(t_high-t_low)+t_low;
	}
}
