/*
 * Runs the player's per-update physics against the level. Horizontal input moves the player and
 * pushes it back out of solid boxes. Gravity then moves it vertically, with trampoline and solid
 * checks. Tiles under the box are collected as coins, the frame is animated, and enemy contact or
 * falling out leads to a lost life or a change of level state. m_level with its map and collision
 * layers must be set before p_OnUpdate, and p_Restart needs m_level and m_img.
 */
package com.valrator.happygame;

/**
 * The player in the level's current layer. m_x, m_y is the top-left of its frame in level pixels;
 * its box is the middle half of the frame's width and the lower 7/8 of its height. Keys: 37/39
 * (held) walk left/right, 38, 32, 88 or 79 (hit) jump; or the on-screen controls drawn by
 * p_DrawControls. Ground and block boxes stop it, coin tiles (16: one, 6: three) are collected,
 * landing on a trampoline box bounces, and an enemy box or falling below the layer costs a life.
 * The level draws it, over the map.
 */
class c_Player extends c_GameObject implements c_IUpdateable{
	static c_PaymentProductNonConsumable m_iap_unlimitedlives;
	static float m_WALK_ANIMSPEED;
	static float m_JUMP_ANIMSPEED;
	static int m_JUMP_FRAME;
	static float m_SPEED;
	/**
	 * Caps the fall speed per update; a trampoline bounce also launches the player upward at this
	 * speed.
	 */
	static float m_maxVeloY;
	c_Level m_level=null;
	c_Image m_img=null;
	c_Image m_controls=null;
	c_Vector2D m_restart=null;
	int m_coins=0;
	int m_lives=3;
	float m_x=0.0f;
	float m_y=0.0f;
	float m_veloY=0.0f;
	float m_frame=0.0f;
	boolean m_onGround=false;
	boolean m_facingLeft=false;
	public final c_Player m_Player_new(){
		super.m_GameObject_new();
		m_restart=c_Vector2D.m_Zero();
		return this;
	}
	/**
	 * Stands the player on the bottom of the restart tile, centred on it, at rest.
	 */
	public final void p_Restart(){
		// Example: restart tile (2,5), 32-pixel tiles and a 24x40 image give x = 64+4 = 68 and y =
		// 6*32-40 = 152.
		m_x=m_restart.m_x*(float)m_level.m_map.m_tileWidth+(float)(m_level.m_map.m_tileWidth-m_img.p_Width())/2.0f;
		m_y=(m_restart.m_y+1.0f)*(float)m_level.m_map.m_tileHeight-(float)m_img.p_Height();
		m_veloY=0.0f;
		m_frame=0.0f;
	}
	/**
	 * Centre of on-screen control t_c (0 left, 1 right, 2 jump) in virtual pixels.
	 */
	public final float p_ControlX(int t_c){
		if(t_c==0){
			return 150.0f;
		}
		if(t_c==1){
			return 400.0f;
		}
		// The jump control sits 150 pixels in from the right edge, so it follows the display
		// width.
		return (float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth-150.0f;
	}
	/**
	 * True when one of the first four touches is down (or, with t_hit, has just hit) within 125
	 * virtual pixels of control t_c's centre in both directions.
	 */
	public final boolean p_ControlTouched(int t_c,boolean t_hit){
		c_Application t_app=c_Application.m_GetInstance();
		// All three controls share one row, 150 pixels above the bottom edge.
		float t_cy=(float)t_app.m_virtualDisplay.m_virtualHeight-150.0f;
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			if((t_hit ? bb_input.g_TouchHit(t_i) : bb_input.g_TouchDown(t_i))!=0 && bb_math.g_Abs2((float)t_app.p_VirtualMouseX(t_i)-p_ControlX(t_c))<125.0f && bb_math.g_Abs2((float)t_app.p_VirtualMouseY(t_i)-t_cy)<125.0f){
				return true;
			}
		}
		return false;
	}
	public final void p_LoseLife(){
		c_SSoundManager.m_Play(12);
		// Once unlimited lives are bought the count never drops.
		if(!m_iap_unlimitedlives.p_IsPurchased()){
			m_lives-=1;
		}
		// Level state 0 is set on a restart, and state 1 once no lives remain.
		if(m_lives>0){
			p_Restart();
			m_level.m_state=0;
		}else{
			m_level.m_state=1;
		}
	}
	public final void p_OnUpdate(){
		// The active layer is the one named after the current level number.
		c_MapLayer t_layer=m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel));
		int t_tw=m_level.m_map.m_tileWidth;
		int t_th=m_level.m_map.m_tileHeight;
		// The box is a quarter of the width in from the left and an eighth of the height down. For
		// example, a 48x64 frame gives a 24x56 box at (12,8).
		float t_ox=(float)(m_img.p_Width()/4);
		float t_oy=(float)(m_img.p_Height()/8);
		int t_w=m_img.p_Width()/2;
		int t_h=m_img.p_Height()-m_img.p_Height()/8;
		float t_dx=0.0f;
		if(bb_input.g_KeyDown(37)!=0 || p_ControlTouched(0,false)){
			t_dx=-m_SPEED;
		}
		// Right is checked last, so holding both directions walks right.
		if(bb_input.g_KeyDown(39)!=0 || p_ControlTouched(1,false)){
			t_dx=m_SPEED;
		}
		// Jumping needs m_onGround from the previous update, so there is no jump in mid-air. The
		// -24 is set before gravity is added below.
		if(m_onGround && (bb_input.g_KeyHit(38)!=0 || bb_input.g_KeyHit(32)!=0 || bb_input.g_KeyHit(88)!=0 || bb_input.g_KeyHit(79)!=0 || p_ControlTouched(2,true))){
			m_veloY=-24.0f;
			c_SSoundManager.m_Play(9);
		}
		c_CollisionObject t_box=null;
		if(t_dx!=0.0f){
			m_facingLeft=t_dx<0.0f;
			// The box may not leave the layer on the left.
			m_x=bb_math.g_Max2(-t_ox,m_x+t_dx);
			t_box=m_level.p_Solid((int)(m_x+t_ox),(int)(m_y+t_oy),t_w,t_h);
			// The push-out follows the direction of travel. Moving right puts the box's right edge
			// on the block's left side, and moving left puts its left edge on the block's right
			// side.
			if(t_box!=null){
				if(t_dx>0.0f){
					m_x=(float)(t_box.m_x-t_w)-t_ox;
				}else{
					m_x=(float)(t_box.m_x+t_box.m_w)-t_ox;
				}
			}
		}
		// The bottom before the vertical move becomes the top of the strip swept for trampolines.
		float t_oldBottom=m_y+t_oy+(float)t_h;
		// Gravity adds 1.2 per update, capped at m_maxVeloY, before the move. From rest the player
		// falls 1.2 pixels, then 2.4.
		m_veloY=bb_math.g_Min2(m_veloY+1.2f,m_maxVeloY);
		m_y+=m_veloY;
		// m_onGround is cleared every update and set again only by landing on a solid box.
		m_onGround=false;
		// A trampoline box passed by the feet while falling this update bounces the player.
		if(m_veloY>0.0f){
			// The strip runs from the old bottom to the new bottom inclusive, so a fast fall
			// cannot pass over a thin box. Example: old bottom 100 and new bottom 112.4 give a
			// height of 112-100+1 = 13.
			t_box=m_level.m_trampolineLayer.p_IntersectRect((int)(m_x+t_ox),(int)t_oldBottom,t_w,(int)(m_y+t_oy+(float)t_h)-(int)t_oldBottom+1);
			if(t_box!=null){
				m_y=(float)(t_box.m_y-t_h)-t_oy;
				// The bounce launches upward at the fall cap and leaves m_onGround false.
				m_veloY=-m_maxVeloY;
				c_SSoundManager.m_Play(10);
				// The owner is cast to c_Trampoline, so only c_Trampoline owners may add boxes to
				// the trampoline layer.
				bb_std_lang.as(c_Trampoline.class,t_box.m_owner).p_OnJump();
			}
		}
		// The solid check still runs after a bounce, at the bounced position.
		t_box=m_level.p_Solid((int)(m_x+t_ox),(int)(m_y+t_oy),t_w,t_h);
		if(t_box!=null){
			// Falling into a box lands on its top, and rising into one stops under its bottom.
			// Either way the vertical speed resets to 0.
			if(m_veloY>0.0f){
				m_y=(float)(t_box.m_y-t_h)-t_oy;
				m_onGround=true;
			}else{
				m_y=(float)(t_box.m_y+t_box.m_h)-t_oy;
			}
			m_veloY=0.0f;
		}
		// Coins under the box.
		for(int t_cx=(int)(m_x+t_ox)/t_tw;t_cx<=bb_math.g_Min(t_layer.m_width-1,(int)(m_x+t_ox+(float)t_w-1.0f)/t_tw);t_cx=t_cx+1){
			for(int t_cy=bb_math.g_Max(0,(int)(m_y+t_oy)/t_th);t_cy<=bb_math.g_Min(t_layer.m_height-1,(int)(m_y+t_oy+(float)t_h-1.0f)/t_th);t_cy=t_cy+1){
				// A collected coin is cleared to 0 so it counts once. The second check rereads the
				// cell, so a coin just taken cannot also match 6.
				if(t_layer.m_data[t_cx][t_cy]==16){
					m_coins+=1;
					t_layer.m_data[t_cx][t_cy]=0;
					c_SSoundManager.m_Play(3);
				}
				if(t_layer.m_data[t_cx][t_cy]==6){
					m_coins+=3;
					t_layer.m_data[t_cx][t_cy]=0;
					c_SSoundManager.m_Play(4);
				}
			}
		}
		if(!m_onGround){
			// In the air the frame moves to at least m_JUMP_FRAME, then climbs to the last frame
			// and stays there.
			m_frame=bb_math.g_Min2(bb_math.g_Max2(m_frame,(float)m_JUMP_FRAME)+m_JUMP_ANIMSPEED,(float)(m_img.p_Frames()-1));
		}else{
			if(t_dx!=0.0f){
				m_frame+=m_WALK_ANIMSPEED;
				// Walking frames cycle from 0 up to just below m_JUMP_FRAME.
				if(m_frame>=(float)m_JUMP_FRAME){
					m_frame=0.0f;
				}
			}else{
				m_frame=0.0f;
			}
		}
		// Enemy boxes come from the enemies' own updates, as c_Turtle adds them. Dropping below
		// the layer's bottom edge also costs a life.
		if(m_level.m_enemyLayer.p_IntersectRect((int)(m_x+t_ox),(int)(m_y+t_oy),t_w,t_h)!=null || m_y>(float)(t_layer.m_height*t_th)){
			p_LoseLife();
		}else{
			// The level ends with state 2 once the frame's centre passes the layer's right edge,
			// and only in an update where no life was lost.
			if(m_x+(float)(m_img.p_Width()/2)>(float)(t_layer.m_width*t_tw)){
				m_level.m_state=2;
			}
		}
	}
	public final void p_OnRender(){
		if(m_facingLeft){
			// Scale -1 draws leftwards from the anchor, so the anchor moves one frame width to the
			// right to keep the same spot. Both branches subtract the level's scroll position.
			bb_graphics.g_DrawImage2(m_img,m_x-m_level.m_x+(float)m_img.p_Width(),m_y-m_level.m_y,0.0f,-1.0f,1.0f,(int)m_frame);
		}else{
			bb_graphics.g_DrawImage(m_img,m_x-m_level.m_x,m_y-m_level.m_y,(int)m_frame);
		}
	}
	/**
	 * The controls image (an arrow pointing left, mid handle) drawn as left, right (mirrored) and
	 * jump (turned to point up), 150 pixels above the display's bottom.
	 */
	public final void p_DrawControls(){
		float t_y=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight-150.0f;
		bb_graphics.g_DrawImage(m_controls,p_ControlX(0),t_y,0);
		bb_graphics.g_DrawImage2(m_controls,p_ControlX(1),t_y,0.0f,-1.0f,1.0f,0);
		bb_graphics.g_DrawImage2(m_controls,p_ControlX(2),t_y,-90.0f,1.0f,1.0f,0);
	}
}
