/*
 * Sound settings with music and effect volumes at 1, a default ".mp3" suffix, and three
 * string-keyed maps created at construction. Suspending pauses the music and resuming restarts it.
 */
package com.valrator.happygame;

class c_SoundManager implements c_Suspendable,c_IOnLoadSoundComplete{
	static int m_globalChannel=0;
	float m_globalMusicVolume=0.0f;
	float m_globalSfxVolume=0.0f;
	String m_suffix="";
	c_StringMap4 m_sounds=null;
	c_StringMap5 m_delay=null;
	c_StringMap5 m_lastPlayed=null;
	public final void p_SetSuffix(String t_suffix){
		m_suffix=t_suffix;
	}
	public final c_SoundManager m_SoundManager_new(){
		// The static channel counter goes back to 0 each time a manager is constructed.
		m_globalChannel=0;
		m_globalMusicVolume=1.0f;
		m_globalSfxVolume=1.0f;
		p_SetSuffix(".mp3");
		m_sounds=new c_StringMap4().m_StringMap_new();
		m_delay=new c_StringMap5().m_StringMap_new();
		m_lastPlayed=new c_StringMap5().m_StringMap_new();
		return this;
	}
	@Override
	public final void p_OnSuspend(){
		bb_audio.g_PauseMusic();
	}
	@Override
	public final void p_OnResume(){
		bb_audio.g_ResumeMusic();
	}
}
