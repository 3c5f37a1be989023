// Stand-in for the engine's math module.
package com.valrator.happygame;

class bb_math{
	static int g_Max(int t_a,int t_b){
		return Math.max(t_a,t_b);
	}
	static int g_Min(int t_a,int t_b){
		return Math.min(t_a,t_b);
	}
	static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
	/**
	 * With min above max this always gives min, while Monkey's Clamp gives max for a value above
	 * min.
	 */
	static float g_Clamp2(float t_value,float t_min,float t_max){
		return Math.max(t_min,Math.min(t_max,t_value));
	}
	static float g_Max2(float t_a,float t_b){
		return Math.max(t_a,t_b);
	}
	static float g_Min2(float t_a,float t_b){
		return Math.min(t_a,t_b);
	}
}
