/*
 * A light image sprite with position, scale, rotation, frame, tint and alpha, drawn by p_Render.
 * It also does touch hit testing against a hitbox scaled about the image centre. Each constructor
 * sets the image and then calls p_Init, which raises an error if no image was set.
 */
package com.valrator.happygame;

class c_Sprite2{
	c_Image m_img=null;
	float m_alpha=0.0f;
	float m_scaleX=0.0f;
	float m_scaleY=0.0f;
	float m_x=0.0f;
	float m_y=0.0f;
	boolean m_visible=true;
	float m_frame=0.0f;
	float m_rotation=0.0f;
	float m_hitboxFactor=1.0f;
	int m_lastHit=0;
	int m_r=255;
	int m_g=255;
	int m_b=255;
	public final void p_Init(){
		m_alpha=1.0f;
		m_scaleX=1.0f;
		m_scaleY=1.0f;
		if(m_img==null){
			bb_std_lang.error("Image not found!");
		}
	}
	public final c_Sprite2 m_Sprite_new(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount){
		m_img=bb_graphics.g_LoadImage2(t_path,t_frameWidth,t_frameHeight,t_frameCount,1);
		p_Init();
		return this;
	}
	public final c_Sprite2 m_Sprite_new2(String t_path,int t_frames){
		m_img=bb_graphics.g_LoadImage(t_path,t_frames,1);
		p_Init();
		return this;
	}
	public final c_Sprite2 m_Sprite_new3(c_Image t_img){
		m_img=t_img;
		// Only this constructor centres the handle. Loaded images keep their handle, and
		// p_IsMouseOver allows for that by subtracting it.
		m_img.p_SetHandle(t_img.p_Width()/2,t_img.p_Height()/2);
		p_Init();
		return this;
	}
	public final c_Sprite2 m_Sprite_new4(){
		p_Init();
		return this;
	}
	public final void p_Discard(){
		if(m_img!=null){
			m_img.p_Discard();
			m_img=null;
		}
	}
	public final boolean p_IsMouseOver(int t_m){
		if(!m_visible){
			return false;
		}
		// The image's top-left corner is the position minus the handle.
		int t_sx=(int)(m_x-m_img.p_HandleX());
		int t_sy=(int)(m_y-m_img.p_HandleY());
		int t_mx=c_Application.m_GetInstance().p_VirtualMouseX(t_m);
		int t_my=c_Application.m_GetInstance().p_VirtualMouseY(t_m);
		// hitbox scaled around the image centre
		int t_w=(int)((float)m_img.p_Width()*m_hitboxFactor);
		int t_h=(int)((float)m_img.p_Height()*m_hitboxFactor);
		// Centres the smaller hitbox. For example, width 100 and factor 0.8 give 80, shifted 10
		// pixels in.
		t_sx+=(m_img.p_Width()-t_w)/2;
		t_sy+=(m_img.p_Height()-t_h)/2;
		// Strict comparisons mean a point lying exactly on the edge does not count.
		return t_mx>t_sx && t_mx<t_sx+t_w && t_my>t_sy && t_my<t_sy+t_h;
	}
	public final boolean p_TouchHit2(){
		if(!m_visible){
			return false;
		}
		// Checks touch indices 0 through 31 and records the first one that is over the sprite and
		// hit.
		for(int t_i=0;t_i<=31;t_i=t_i+1){
			if(p_IsMouseOver(t_i) && bb_input.g_TouchHit(t_i)!=0){
				m_lastHit=t_i;
				return true;
			}
		}
		return false;
	}
	public void p_Render(){
		if(!m_visible){
			return;
		}
		// Alpha is set and restored only when it is not 1.
		if(m_alpha!=1.0f){
			bb_graphics.g_SetAlpha(m_alpha);
		}
		bb_graphics.g_SetColor((float)m_r,(float)m_g,(float)m_b);
		// The frame wraps around the frame count. For example, 5.5 with 4 frames gives 1.5, which
		// draws frame 1.
		bb_graphics.g_DrawImage2(m_img,m_x,m_y,m_rotation,m_scaleX,m_scaleY,(int)(m_frame % (float)m_img.p_Frames()));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(m_alpha!=1.0f){
			bb_graphics.g_SetAlpha(1.0f);
		}
	}
}
