// Stand-in for the engine's app module: device size, simulated clock, data text and saved state.
package com.valrator.happygame;

/**
 * The _dev, _displayModes, _desktopMode and _updateRate fields are kept only for bb_.bbInit: the
 * device size comes from the running game, and a frame is always 1/60 s.
 */
class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	static int g_DeviceWidth(){
		return BBGame.Game().m_width;
	}
	static int g_DeviceHeight(){
		return BBGame.Game().m_height;
	}
	/**
	 * Simulated time since the start: 1000/60 ms per frame.
	 */
	static int g_Millisecs(){
		// The engine's Millisecs reads the real clock instead of counting frames.
		return BBGame.Game().Millisecs();
	}
	/**
	 * "" when the file is missing.
	 */
	static String g_LoadString(String t_path){
		String t_text=BBGame.Game().LoadString(t_path);
		return t_text==null ? "" : t_text;
	}
	/**
	 * The saved state in internal storage, or the default when none was saved.
	 */
	static String g_LoadState(String t_file,String t_default){
		String t_text=BBGame.Game().LoadString("monkey://internal/"+t_file);
		return t_text==null ? t_default : t_text;
	}
	static void g_SaveState2(String t_state){
		BBGame.Game().SaveString("monkey://internal/default.data",t_state);
	}
	/**
	 * Ends the app: the engine's empty error.
	 */
	static void g_EndApp(){
		bb_std_lang.error("");
	}
}
