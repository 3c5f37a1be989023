/*
 * Draws the player's status panel, right-aligned to the virtual display width, with one heart per
 * remaining life and the coin total beside a coin icon.
 */
package com.valrator.happygame;

class c_Score extends c_GameObject implements c_IRenderable{
	c_Image m_bg;
	c_Image m_heart;
	c_Image m_coin;
	c_BitmapFont m_fnt;
	c_Player m_player;
	public final c_Score m_Score_new(){
		super.m_GameObject_new();
		return this;
	}
	public final String p_GetCoinString(){
		// Pads to three digits: 7 becomes 007, 42 becomes 042, and 123 stays as it is.
		String t_cs=String.valueOf(m_player.m_coins);
		if(m_player.m_coins<10){
			t_cs="0"+t_cs;
		}
		if(m_player.m_coins<100){
			t_cs="0"+t_cs;
		}
		return t_cs;
	}
	public final void p_OnRender(){
		float t_bgx=c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth-(float)(m_bg.p_Width());
		bb_graphics.g_DrawImage(m_bg,t_bgx,10.0f,0);
		int t_i=0;
		while(t_i<=m_player.m_lives-1){
			bb_graphics.g_DrawImage(m_heart,c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth-70.0f-(float)(t_i*50),22.0f,0);
			t_i+=1;
		}
		bb_graphics.g_DrawImage(m_coin,20.0f+t_bgx,22.0f,0);
		bb_graphics.g_SetColor(255.0f,200.0f,61.0f);
		// The scale stays inside the push and pop, and the tint is reset to white afterwards.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(75.0f+t_bgx,25.0f);
		bb_graphics.g_Scale(0.7f,0.7f);
		this.m_fnt.p_DrawText2(this.p_GetCoinString(),0.0f,7.0f);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
}
