/*
 * Moves a bat enemy side to side with a sine bob around its spawn height. While on camera, it
 * registers a shrunk hit box on each update.
 */
package com.valrator.happygame;

/**
 * A bat that flies 256 pixels right of its marker and back, bobbing up and down, through walls.
 */
class c_Bat extends c_Enemy{
	static c_Image m_img;
	float m_baseY=0.0f;
	float m_dx=2.0f;
	int m_time=0;
	@Override
	public c_Image p_GetImage(){
		return m_img;
	}
	public final c_Bat m_Bat_new(float t_x,float t_y,c_TiledMap t_tiledMap,c_Level t_level){
		super.m_Enemy_new(t_x,t_y,t_tiledMap,t_level);
		m_baseY=t_y;
		return this;
	}
	@Override
	public final void p_Update(){
		if(p_IsInView()){
			// The counter only advances in view, so the bat freezes off camera and picks up its
			// path where it left off.
			m_time+=1;
			m_x+=m_dx;
			// At 2 pixels per update, 128 updates per leg make the 256-pixel trip.
			if(m_time%128==0){
				m_dx=-m_dx;
			}
			// Bobs up to 24 pixels above and below m_baseY; at 0.05 radians per update, one full
			// bob takes about 126 updates.
			m_y=m_baseY+(float)Math.sin((double)m_time*0.05)*24.0f;
			p_Animate(0.2f);
			// The box is the image less a quarter of its width and height on each side.
			int t_w=m_img.p_Width();
			int t_h=m_img.p_Height();
			m_level.m_enemyLayer.p_AddBox((int)m_x+t_w/4,(int)m_y+t_h/4,t_w/2,t_h/2,this);
		}
	}
}
