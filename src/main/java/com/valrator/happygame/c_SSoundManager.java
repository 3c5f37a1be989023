/*
 * Static audio helper. m_Load fills the sound-effect table from MP3 files once and reads a saved
 * music flag, and the play methods then use that table and flag. Title and in-game music loop and
 * are skipped when the flag is 0, while jingles always play once.
 */
package com.valrator.happygame;

import com.monkey.LangUtil;

class c_SSoundManager{
	static boolean m_loaded;
	static c_Sound[] m_sfx;
	static int m_playMusic;
	public static void m_Load(){
		if(!m_loaded){
			String t_format=".mp3";
			m_sfx[0]=bb_audio.g_LoadSound("sfx/ball"+t_format);
			m_sfx[1]=bb_audio.g_LoadSound("sfx/bullet"+t_format);
			m_sfx[2]=bb_audio.g_LoadSound("sfx/click"+t_format);
			m_sfx[3]=bb_audio.g_LoadSound("sfx/coin"+t_format);
			m_sfx[4]=bb_audio.g_LoadSound("sfx/coin1"+t_format);
			m_sfx[5]=bb_audio.g_LoadSound("sfx/coinshort"+t_format);
			m_sfx[6]=bb_audio.g_LoadSound("sfx/collide"+t_format);
			m_sfx[7]=bb_audio.g_LoadSound("sfx/enemyjump"+t_format);
			m_sfx[8]=bb_audio.g_LoadSound("sfx/ground"+t_format);
			m_sfx[9]=bb_audio.g_LoadSound("sfx/jump"+t_format);
			m_sfx[10]=bb_audio.g_LoadSound("sfx/trampoline"+t_format);
			m_sfx[11]=bb_audio.g_LoadSound("sfx/hit"+t_format);
			m_sfx[12]=bb_audio.g_LoadSound("sfx/scream"+t_format);
			// Any slot still null after loading raises an error naming its index.
			for(int t_i=0;t_i<=12;t_i=t_i+1){
				if(m_sfx[t_i]==null){
					bb_std_lang.error("Sound "+String.valueOf(t_i)+" not loaded");
				}
			}
			String t_state=bb_app.g_LoadState("default.data","");
			// With no saved state, music is on; otherwise the trimmed text is parsed as the flag.
			if(t_state.length()==0){
				m_playMusic=1;
			}else{
				m_playMusic=LangUtil.parseInt(t_state.trim());
			}
			m_loaded=true;
		}
	}
	public static void m_PlayTitle(){
		if(m_playMusic!=0){
			bb_audio.g_PlayMusic("sfx/title.mp3",1);
		}
	}
	public static int m_Play(int t_c){
		// The effect index doubles as the channel, so each effect plays on its own channel.
		bb_audio.g_PlaySound(m_sfx[t_c],t_c,0);
		return 0;
	}
	public static void m_StopMusic(){
		bb_audio.g_StopMusic();
	}
	public static void m_PlayJingle(String t_jingle){
		bb_audio.g_PlayMusic("sfx/"+t_jingle+".mp3",0);
	}
	public static void m_PlayMusic2(int t_num){
		if(m_playMusic!=0){
			bb_audio.g_PlayMusic("sfx/ingame"+String.valueOf(t_num)+".mp3",1);
		}
	}
}
