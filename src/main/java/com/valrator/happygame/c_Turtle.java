/*
 * On each update while in view, the turtle moves, turns back at a block or at a gap, and animates.
 * It also registers a hurt box on the enemy layer and a bounce strip on the trampoline layer. A
 * player landing on it calls p_OnJump, which stops these updates.
 */
package com.valrator.happygame;

/**
 * A turtle standing on the ground under its marker. It walks left and turns at blocks and at the
 * ground's edge; a player landing on it bounces and destroys it.
 */
class c_Turtle extends c_Enemy implements c_Trampoline{
	static c_Image m_timg;
	float m_dx=-1.5f;
	@Override
	public c_Image p_GetImage(){
		return m_timg;
	}
	public final c_Turtle m_Turtle_new(float t_x,float t_y,c_TiledMap t_tiledMap,c_Level t_level){
		super.m_Enemy_new(t_x,t_y,t_tiledMap,t_level);
		// Centred on the marker, with its feet on the tile row below it.
		m_x+=(float)(t_tiledMap.m_tileWidth-m_timg.p_Width())/2.0f;
		m_y+=(float)(t_tiledMap.m_tileHeight-m_timg.p_Height());
		return this;
	}
	@Override
	public final void p_OnJump(){
		m_destroyed=true;
		c_SSoundManager.m_Play(6);
	}
	@Override
	public final void p_Update(){
		// While out of view or destroyed the turtle neither moves nor adds boxes, so the player
		// can neither be hurt by it nor bounce on it.
		if(p_IsInView() && !m_destroyed){
			m_x+=m_dx;
			// The box leaves an eighth of the width on each side and a quarter of the height on top.
			int t_w=m_timg.p_Width()*3/4;
			int t_h=m_timg.p_Height()*3/4;
			int t_bx=(int)m_x+m_timg.p_Width()/8;
			int t_by=(int)m_y+m_timg.p_Height()/4;
			// One pixel column just ahead of the feet must stand on ground.
			int t_fx=t_bx-1;
			// Walking left, the probe is the column just left of the box; walking right, it is the
			// column just past the box's right edge. The probe is 2 pixels tall and starts at the
			// box bottom.
			if(m_dx>0.0f){
				t_fx=t_bx+t_w;
			}
			if(m_level.m_blockLayer.p_IntersectRect(t_bx,t_by,t_w,t_h)!=null || m_level.m_groundLayer.p_IntersectRect(t_fx,t_by+t_h,1,2)==null){
				// The step is undone before turning, so the turtle never stays inside a block or
				// over the gap.
				m_x-=m_dx;
				m_dx=-m_dx;
			}
			p_Animate(0.05f);
			// The hurt box starts 10 pixels below the box top, which leaves the top band to the
			// bounce strip.
			m_level.m_enemyLayer.p_AddBox(t_bx,t_by+10,t_w,t_h-10,this);
			// A 2-pixel strip over the top, 5 pixels wider on each side, reports this turtle as the
			// bounce target.
			m_level.m_trampolineLayer.p_AddBox(t_bx-5,t_by,t_w+10,2,this);
		}
	}
}
