// Stand-in for the engine's App class: the game's base, hooked to the headless run.
package com.valrator.happygame;

class c_App{
	/**
	 * Registers this app with the running game; only one app per run.
	 */
	public final c_App m_App_new(){
		if(bb_app.g__app!=null){
			bb_std_lang.error("App has already been created.");
		}
		bb_app.g__app=this;
		bb_app.g__delegate=(new c_GameDelegate()).m_GameDelegate_new();
		bb_app.g__game.m_delegate=bb_app.g__delegate;
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	/**
	 * The back button's default ends the app.
	 */
	public int p_OnBack(){
		bb_app.g_EndApp();
		return 0;
	}
}
