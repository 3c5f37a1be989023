/*
 * Moves a bouncing ball enemy under constant gravity on each update while on camera, and registers
 * its hit box for the player.
 */
package com.valrator.happygame;

/**
 * A ball that falls from its marker and bounces on ground and blocks, always back to the same
 * height.
 */
class c_Ball extends c_Enemy{
	static c_Image m_img;
	float m_veloY=0.0f;
	@Override
	public c_Image p_GetImage(){
		return m_img;
	}
	public final c_Ball m_Ball_new(float t_x,float t_y,c_TiledMap t_tiledMap,c_Level t_level){
		super.m_Enemy_new(t_x,t_y,t_tiledMap,t_level);
		return this;
	}
	@Override
	public final void p_Update(){
		if(p_IsInView()){
			m_veloY+=0.5f;
			m_y+=m_veloY;
			// The box is the image less 8 pixels on each side.
			int t_w=m_img.p_Width()-16;
			int t_h=m_img.p_Height()-16;
			c_CollisionObject t_box=m_level.p_Solid((int)m_x+8,(int)m_y+8,t_w,t_h);
			// Lands only while falling, so a ball on its way up is never pulled back onto a box it
			// still overlaps.
			if(t_box!=null && m_veloY>0.0f){
				// Puts the box's bottom on the solid box's top: the box bottom is m_y+8+t_h, so
				// m_y becomes the solid top minus 8 minus t_h.
				m_y=(float)(t_box.m_y-8-t_h);
				// The launch speed is fixed rather than reflected: with gravity 0.5 the ball rises
				// 0.5*(1+...+27) = 189 pixels over 27 updates.
				m_veloY=-14.0f;
				c_SSoundManager.m_Play(0);
			}
			p_Animate(0.1f);
			m_level.m_enemyLayer.p_AddBox((int)m_x+8,(int)m_y+8,t_w,t_h,this);
		}
	}
}
