/*
 * Spawns bullets into a static array of slots and moves each one left while it is on camera,
 * playing a sound on its first visible update. c_Level.p_Init empties every slot at each level
 * start. A destroyed bullet's slot goes to the next m_Fire.
 */
package com.valrator.happygame;

/**
 * A bullet that waits at its marker until the camera sees it, then flies left in a straight line.
 * It is destroyed when it leaves the view or hits ground or a block. At most m_bulletSlots.length
 * bullets exist at a time.
 */
class c_Bullet extends c_Enemy{
	static c_Image m_img;
	static c_Bullet[] m_bulletSlots;
	float m_dx=-6.0f;
	boolean m_fired=false;
	@Override
	public c_Image p_GetImage(){
		return m_img;
	}
	public final c_Bullet m_Bullet_new(float t_x,float t_y,c_TiledMap t_tiledMap,c_Level t_level){
		super.m_Enemy_new(t_x,t_y,t_tiledMap,t_level);
		// Vertically centred on the marker tile.
		m_y+=(float)(t_tiledMap.m_tileHeight-m_img.p_Height())/2.0f;
		return this;
	}
	/**
	 * Puts a new bullet in the first free slot (empty or destroyed) and returns it; null when all
	 * slots hold live bullets.
	 */
	public static c_Bullet m_Fire(float t_x,float t_y,c_TiledMap t_tiledMap,c_Level t_level){
		for(int t_i=0;t_i<=bb_std_lang.length(m_bulletSlots)-1;t_i=t_i+1){
			// A destroyed bullet counts as free, so its slot is overwritten with no other check.
			if(m_bulletSlots[t_i]==null || m_bulletSlots[t_i].m_destroyed){
				m_bulletSlots[t_i]=new c_Bullet().m_Bullet_new(t_x,t_y,t_tiledMap,t_level);
				return m_bulletSlots[t_i];
			}
		}
		return null;
	}
	@Override
	public final void p_Update(){
		if(p_IsInView()){
			// m_fired tells a bullet still waiting for the camera apart from one that has already
			// flown and left the view.
			if(!m_fired){
				m_fired=true;
				c_SSoundManager.m_Play(1);
			}
			m_x+=m_dx;
			p_Animate(0.2f);
			int t_w=m_img.p_Width()-8;
			int t_h=m_img.p_Height()-8;
			// The box sits 4 pixels inside the image on each side. A hit destroys the bullet
			// without adding a box, so it cannot touch the player in that update.
			if(m_level.p_Solid((int)m_x+4,(int)m_y+4,t_w,t_h)!=null){
				m_destroyed=true;
			}else{
				m_level.m_enemyLayer.p_AddBox((int)m_x+4,(int)m_y+4,t_w,t_h,this);
			}
		}else{
			// Before firing, being off camera only means waiting; after firing, it ends the
			// bullet.
			if(m_fired){
				m_destroyed=true;
			}
		}
	}
}
