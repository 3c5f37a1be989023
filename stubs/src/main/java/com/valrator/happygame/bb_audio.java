// Stand-in for the engine's audio module: plays nothing, prints what it is asked to play.
package com.valrator.happygame;

/**
 * The device is kept only for bb_.bbInit.
 */
class bb_audio{
	static Object g_device;
	/**
	 * Null when the file is missing.
	 */
	static c_Sound g_LoadSound(String t_path){
		String t_file=bb_data.g_FixDataPath(t_path);
		return BBGame.Game().LoadData(t_file)==null ? null : (new c_Sound()).m_Sound_new(new gxtkSample(t_path));
	}
	static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		if(t_sound!=null && t_sound.m_sample!=null){
			bb_std_lang.print("sound "+t_sound.m_sample.m_path);
		}
		// The channel and flags are ignored, while the engine plays the sound on that channel with
		// them.
		return 0;
	}
	/**
	 * Flag 1 loops; -1 when the file is missing.
	 */
	static int g_PlayMusic(String t_path,int t_flags){
		if(BBGame.Game().LoadData(bb_data.g_FixDataPath(t_path))==null){
			return -1;
		}
		bb_std_lang.print("music "+t_path+((t_flags&1)!=0 ? " loop" : " once"));
		return 0;
	}
	static int g_StopMusic(){
		bb_std_lang.print("music stop");
		return 0;
	}
	static int g_PauseMusic(){
		bb_std_lang.print("music pause");
		return 0;
	}
	static int g_ResumeMusic(){
		bb_std_lang.print("music resume");
		return 0;
	}
}
