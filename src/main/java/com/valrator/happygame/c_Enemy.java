/*
 * Gives enemies a shared position, frame animation, camera test and drawing. Subclasses supply the
 * image and override p_Update.
 */
package com.valrator.happygame;

/**
 * Base of the level's enemies: a special tile of the current map layer with a position in level
 * pixels and an animation frame. The level spawns it from a marker tile; it updates only while the
 * level's camera sees it, and its collision boxes go to the level's layers.
 */
class c_Enemy implements c_SpecialTile{
	float m_x=0.0f;
	float m_y=0.0f;
	float m_frame=0.0f;
	c_Level m_level=null;
	/**
	 * Subclasses set this; p_IsDestroyed reports it, and c_Bullet treats a destroyed bullet's slot
	 * as free.
	 */
	boolean m_destroyed=false;
	/**
	 * (t_x, t_y) is the top-left of the marker tile in pixels.
	 */
	public final c_Enemy m_Enemy_new(float t_x,float t_y,c_TiledMap t_tiledMap,c_Level t_level){
		m_x=t_x;
		m_y=t_y;
		m_level=t_level;
		return this;
	}
	public final c_Enemy m_Enemy_new2(){
		return this;
	}
	/**
	 * Subclasses must override this, since the view test, drawing and animation all read the
	 * image's size and frame count.
	 */
	public c_Image p_GetImage(){
		return null;
	}
	/**
	 * True while the image overlaps the virtual display at the level's camera.
	 */
	public final boolean p_IsInView(){
		c_VirtualDisplay t_vd=c_Application.m_GetInstance().m_virtualDisplay;
		// Strict overlap with the camera rectangle: with camera x 100, virtual width 960 and a
		// 32-pixel-wide image, the enemy is in view for x above 68 and below 1060.
		return m_x+(float)p_GetImage().p_Width()>m_level.m_x && m_x<m_level.m_x+(float)t_vd.m_virtualWidth && m_y+(float)p_GetImage().p_Height()>m_level.m_y && m_y<m_level.m_y+(float)t_vd.m_virtualHeight;
	}
	public final boolean p_IsDestroyed(){
		return m_destroyed;
	}
	public void p_Render2(float t_offsetX,float t_offsetY){
		if(p_IsInView()){
			// Level position minus the offset gives screen position; the frame is truncated to an
			// int.
			bb_graphics.g_DrawImage(p_GetImage(),m_x-t_offsetX,m_y-t_offsetY,(int)m_frame);
		}
	}
	public void p_Update(){
	}
	/**
	 * Steps m_frame by t_speed through the image's frames.
	 */
	public final void p_Animate(float t_speed){
		// Float modulo wraps the frame: with 4 frames, 3.9 plus 0.2 gives about 0.1, which draws
		// as frame 0.
		m_frame=(m_frame+t_speed)%(float)p_GetImage().p_Frames();
	}
}
