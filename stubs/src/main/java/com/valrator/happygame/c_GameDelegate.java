// Stand-in for the engine's game delegate: hands the headless run's start and frames to the app.
package com.valrator.happygame;

import java.util.Arrays;

class c_GameDelegate{
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	final void StartGame(){
		bb_app.g__app.p_OnCreate();
	}
	/**
	 * Async events, then the app's update; the hits counted for this update are cleared after it.
	 */
	final void UpdateGame(){
		bb_asyncevent.g_UpdateAsyncEvents();
		bb_app.g__app.p_OnUpdate();
		Arrays.fill(bb_app.g__game.m_keyHit,0);
	}
	final void RenderGame(){
		bb_graphics.g_BeginRender();
		bb_app.g__app.p_OnRender();
	}
}
