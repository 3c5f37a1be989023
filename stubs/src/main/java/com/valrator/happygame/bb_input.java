// Stand-in for the engine's input module: reads the keys and touches the run's commands set.
package com.valrator.happygame;

/**
 * Touch i is key 384+i; hits count since the last update. The device is kept only for
 * bb_.bbInit.
 */
class bb_input{
	static Object g_device;
	static int g_KeyHit(int t_key){
		return BBGame.Game().m_keyHit[t_key];
	}
	static int g_KeyDown(int t_key){
		return BBGame.Game().m_keyDown[t_key];
	}
	static int g_TouchHit(int t_index){
		return g_KeyHit(384+t_index);
	}
	static int g_TouchDown(int t_index){
		return g_KeyDown(384+t_index);
	}
	/**
	 * In device pixels.
	 */
	static float g_TouchX(int t_index){
		return BBGame.Game().m_touchX[t_index];
	}
	static float g_TouchY(int t_index){
		return BBGame.Game().m_touchY[t_index];
	}
}
