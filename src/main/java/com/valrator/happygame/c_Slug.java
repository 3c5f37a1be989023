/*
 * An enemy that walks back and forth, turning at blocks and at ground edges. Each update it
 * registers a body box on the enemy layer and a thin strip above it on the trampoline layer, with
 * itself attached to the strip. When p_OnJump runs, it hides in its house for 500 updates, and
 * during that time it neither moves nor registers any boxes. Its direction sets both its motion
 * and whether its image is drawn mirrored.
 */
package com.valrator.happygame;

class c_Slug extends c_Enemy implements c_Trampoline{
	static c_Image m_img;
	int m_insideSlughouse=0;
	c_CollisionLayer m_enemyLayer=null;
	c_CollisionLayer m_groundLayer=null;
	c_CollisionLayer m_trampolineLayer=null;
	c_CollisionLayer m_blockLayer=null;
	float m_dx=-1.0f;
	boolean m_directionChanged=false;
	@Override
	public c_Image p_GetImage(){
		return m_img;
	}
	public final c_Slug m_Slug_new(float t_x,float t_y,c_TiledMap t_tiledMap,c_Level t_level){
		super.m_Enemy_new(t_x,t_y,t_tiledMap,t_level);
		// Raises the sprite so that the image bottom ends at t_y plus the tile height plus 3.
		m_y-=(float)(p_GetImage().p_Height()-t_tiledMap.m_tileHeight-3);
		m_frame=2.0f;
		m_insideSlughouse=0;
		return this;
	}
	public final c_Slug m_Slug_new2(){
		super.m_Enemy_new2();
		return this;
	}
	@Override
	public final void p_OnJump(){
		m_insideSlughouse=500;
		c_SSoundManager.m_Play(7);
	}
	@Override
	public final void p_Render2(float t_offsetX,float t_offsetY){
		if(p_IsInView()){
			if(m_dx>0.0f){
				bb_graphics.g_DrawImage(p_GetImage(),m_x-t_offsetX,m_y-t_offsetY,(int)m_frame);
			}else{
				// mirrored horizontally when walking left
				bb_graphics.g_DrawImage2(p_GetImage(),m_x-t_offsetX+p_GetImage().p_Width(),m_y-t_offsetY,0.0f,-1.0f,1.0f,(int)m_frame);
			}
		}
	}
	@Override
	public void p_Update(){
		if(p_IsInView()){
			if(m_insideSlughouse>0){
				m_insideSlughouse-=1;
				m_frame=2.0f;
				if(m_insideSlughouse<120){
					// During the last 120 updates the frame switches between 2 and 1 every 4
					// updates. For example, counter 119 gives 119/4=29, which is odd, so frame 1.
					m_frame=(float)(2-m_insideSlughouse/4%2);
				}
			}else{
				// The collision box sits at offset 35,62 inside the image and is 60 by 45; the
				// block and enemy boxes drop its top 10 pixels.
				c_Rect2 t_rect=new c_Rect2().m_Rect_new((int)(m_x+35.0f),(int)(m_y+62.0f),60,45);
				boolean t_checkGround=true;
				int t_dirChangeCount=0;
				c_CollisionObject t_box=m_blockLayer.p_IntersectRect(t_rect.m_x,t_rect.m_y+10,t_rect.m_w,t_rect.m_h-10);
				if(t_box!=null){
					t_dirChangeCount+=1;
					// The latch stops the slug from turning again on the next updates while it is
					// still touching. A block turn also skips this update's ground check.
					if(!m_directionChanged){
						m_dx=-m_dx;
						t_checkGround=false;
						m_directionChanged=true;
					}
				}
				if(t_checkGround){
					// Probes a 1-pixel-wide column at the leading edge; if no ground is found
					// there, an edge lies ahead.
					if(m_dx>0.0f){
						t_box=m_groundLayer.p_IntersectRect(t_rect.m_x+t_rect.m_w,t_rect.m_y+10,1,t_rect.m_h);
					}else{
						t_box=m_groundLayer.p_IntersectRect(t_rect.m_x,t_rect.m_y+10,1,t_rect.m_h);
					}
					if(t_box==null){
						t_dirChangeCount+=1;
						if(!m_directionChanged){
							m_directionChanged=true;
							m_dx=-m_dx;
						}
					}
				}
				// The latch clears only after an update that finds neither a block nor an edge.
				if(t_dirChangeCount==0){
					m_directionChanged=false;
				}
				m_x+=m_dx;
				m_frame+=0.01f;
				// The frame rises by 0.01 per update. On reaching 2, it drops back by a random 1.1
				// to 1.5.
				if(m_frame>=2.0f){
					m_frame-=bb_random.g_Rnd2(1.1f,1.5f);
				}
				m_enemyLayer.p_AddBox(t_rect.m_x,t_rect.m_y+10,t_rect.m_w,t_rect.m_h-10,null);
				// The strip is 10 pixels wider than the box and 2 high, sitting just above it, and
				// this slug is passed as its owner.
				m_trampolineLayer.p_AddBox(t_rect.m_x-5,t_rect.m_y-2,t_rect.m_w+10,2,this);
			}
		}
	}
}
