/*
 * Runs one level at a time from a loaded Tiled map. p_Init builds the static collision boxes from
 * tile properties and empties the bullet slots. p_InitOrRestoreMapObjects turns marker tiles into
 * enemies. Each update moves the camera and rebuilds the moving boxes as the enemies update.
 * p_Init must come before spawning, since slugs take the layers it creates, and m_player must be
 * set before updating or rendering.
 */
package com.valrator.happygame;

/**
 * The levels of one Tiled map: level N plays the tile layer named "N". m_x, m_y is the camera, the
 * level pixel shown at the top-left of the virtual display. Ground and block boxes come from the
 * tileset's "ground" and "block" tile properties; the enemy and trampoline boxes are refilled by
 * the enemies on every update. Marker tiles: 18 slug, 19 bat, 20 turtle, 21 bullet, 25 ball.
 */
class c_Level extends c_GameObject implements c_IUpdateable,c_IRenderable{
	c_TiledMap m_map=null;
	c_Player m_player=null;
	int m_currentLevel=0;
	int m_state=0;
	float m_x=0.0f;
	float m_y=0.0f;
	c_CollisionLayer m_groundLayer=null;
	c_CollisionLayer m_blockLayer=null;
	c_CollisionLayer m_enemyLayer=null;
	c_CollisionLayer m_trampolineLayer=null;
	public final c_Level m_Level_new(String t_mapFile){
		super.m_GameObject_new();
		m_map=new c_TiledMap().m_TiledMap_new();
		m_map.p_Load(t_mapFile);
		m_enemyLayer=new c_CollisionLayer().m_CollisionLayer_new();
		m_trampolineLayer=new c_CollisionLayer().m_CollisionLayer_new();
		return this;
	}
	/**
	 * Builds the ground and block boxes of the current level's layer and returns a copy of its
	 * tiles; a missing layer gives an empty array.
	 */
	public final int[][] p_Init(){
		c_MapLayer t_layer=m_map.p_GetLayer(String.valueOf(m_currentLevel));
		if(t_layer==null){
			return new int[0][];
		}
		// New layers on every call, so no box from a previous level remains.
		m_groundLayer=new c_CollisionLayer().m_CollisionLayer_new();
		m_blockLayer=new c_CollisionLayer().m_CollisionLayer_new();
		for(int t_i=0;t_i<bb_std_lang.length(c_Bullet.m_bulletSlots);t_i=t_i+1){
			c_Bullet.m_bulletSlots[t_i]=null;
		}
		// The data is indexed [x][y], one column per x. Each column is cloned, so the caller keeps
		// the markers that spawning later sets to 0.
		int[][] t_copy=new int[t_layer.m_width][];
		for(int t_x=0;t_x<=t_layer.m_width-1;t_x=t_x+1){
			t_copy[t_x]=t_layer.m_data[t_x].clone();
			for(int t_y=0;t_y<=t_layer.m_height-1;t_y=t_y+1){
				int t_id=t_layer.m_data[t_x][t_y];
				if(t_id!=0){
					c_Tileset t_ts=m_map.p_GetTilesetForTileId(t_id);
					// Clears the flip flags, then subtracts the tileset's first id to get the
					// index within the tileset: first id 1 and id 5 look up tile 4.
					c_StringMap7 t_props=t_ts.m_tileProperties.p_Get(c_TiledMap.m_ClearRotationFlags(t_id)-t_ts.m_firstGID);
					// Only the key's presence counts, not its value; one tile can be both ground
					// and block.
					if(t_props!=null && t_props.p_Get("ground")!=null){
						// One tile-sized box at the tile's pixel position: tile (3,2) with 32x32
						// tiles sits at (96,64).
						m_groundLayer.p_AddBox(t_x*m_map.m_tileWidth,t_y*m_map.m_tileHeight,m_map.m_tileWidth,m_map.m_tileHeight,null);
					}
					if(t_props!=null && t_props.p_Get("block")!=null){
						m_blockLayer.p_AddBox(t_x*m_map.m_tileWidth,t_y*m_map.m_tileHeight,m_map.m_tileWidth,m_map.m_tileHeight,null);
					}
				}
			}
		}
		return t_copy;
	}
	/**
	 * The first solid (ground or block) box overlapping the rectangle, or null.
	 */
	public final c_CollisionObject p_Solid(int t_x,int t_y,int t_w,int t_h){
		// Ground is tried first, so where both overlap, the ground box is returned.
		c_CollisionObject t_box=m_groundLayer.p_IntersectRect(t_x,t_y,t_w,t_h);
		if(t_box==null){
			t_box=m_blockLayer.p_IntersectRect(t_x,t_y,t_w,t_h);
		}
		return t_box;
	}
	/**
	 * Drops the slugs and balls of the current layer and spawns an enemy for every marker tile left
	 * in it, clearing the marker. c_SceneGame puts the slug (18) and ball (25) markers back before
	 * each start, so those come back at every start, while bats, turtles and bullets are spawned
	 * once per level and keep going.
	 */
	public final void p_InitOrRestoreMapObjects(){
		c_MapLayer t_layer=m_map.p_GetLayer(String.valueOf(m_currentLevel));
		// Goes backwards, so removing by index never skips the next entry.
		for(int t_i=t_layer.m_specialTiles.size()-1;t_i>=0;t_i=t_i-1){
			c_SpecialTile t_e=t_layer.m_specialTiles.get(t_i);
			if(bb_std_lang.as(c_Slug.class,t_e)!=null || bb_std_lang.as(c_Ball.class,t_e)!=null){
				t_layer.m_specialTiles.remove(t_i);
			}
		}
		// Emptied because the slugs and balls just dropped may still have boxes in these layers.
		m_enemyLayer.p_Clear();
		m_trampolineLayer.p_Clear();
		for(int t_x=0;t_x<=t_layer.m_width-1;t_x=t_x+1){
			for(int t_y=0;t_y<=t_layer.m_height-1;t_y=t_y+1){
				float t_px=(float)(t_x*m_map.m_tileWidth);
				float t_py=(float)(t_y*m_map.m_tileHeight);
				c_Enemy t_enemy=null;
				int t_id=t_layer.m_data[t_x][t_y];
				if(t_id==18){
					c_Slug t_slug=new c_Slug().m_Slug_new(t_px,t_py,m_map,this);
					// Slugs are given the layers directly; the other enemies reach them through
					// m_level.
					t_slug.m_enemyLayer=m_enemyLayer;
					t_slug.m_groundLayer=m_groundLayer;
					t_slug.m_trampolineLayer=m_trampolineLayer;
					t_slug.m_blockLayer=m_blockLayer;
					t_enemy=t_slug;
				}else if(t_id==19){
					t_enemy=new c_Bat().m_Bat_new(t_px,t_py,m_map,this);
				}else if(t_id==20){
					t_enemy=new c_Turtle().m_Turtle_new(t_px,t_py,m_map,this);
				}else if(t_id==21){
					// This goes through the slot array: with every slot live, m_Fire returns null
					// and the marker stays in the data.
					t_enemy=c_Bullet.m_Fire(t_px,t_py,m_map,this);
				}else if(t_id==25){
					t_enemy=new c_Ball().m_Ball_new(t_px,t_py,m_map,this);
				}
				if(t_enemy!=null){
					t_layer.m_specialTiles.add(t_enemy);
					// Clearing the marker is what stops a later call from spawning this enemy
					// again.
					t_layer.m_data[t_x][t_y]=0;
				}
			}
		}
	}
	/**
	 * Centres the camera on the player within the layer, then refills the enemy and trampoline
	 * boxes by updating the layer's enemies.
	 */
	public final void p_OnUpdate(){
		String t_name=String.valueOf(m_currentLevel);
		c_MapLayer t_layer=m_map.p_GetLayer(t_name);
		c_VirtualDisplay t_vd=c_Application.m_GetInstance().m_virtualDisplay;
		// The largest camera position that keeps the view inside the layer. A layer narrower than
		// the view gives a negative maximum, and the Max with 0 then pins the camera at 0.
		float t_maxX=(float)(t_layer.m_width*m_map.m_tileWidth-t_vd.m_virtualWidth);
		float t_maxY=(float)(t_layer.m_height*m_map.m_tileHeight-t_vd.m_virtualHeight);
		// Centres on the player's image: with view 960, player x 1000 and image width 32, the
		// camera x is 1000-464 = 536 before clamping.
		m_x=bb_math.g_Max2(0.0f,bb_math.g_Min2(m_player.m_x+(float)(m_player.m_img.p_Width()-t_vd.m_virtualWidth)/2.0f,t_maxX));
		m_y=bb_math.g_Max2(0.0f,bb_math.g_Min2(m_player.m_y+(float)(m_player.m_img.p_Height()-t_vd.m_virtualHeight)/2.0f,t_maxY));
		// Emptied before the map update, where the enemies add their boxes again, so the layers
		// only hold this update's boxes.
		m_enemyLayer.p_Clear();
		m_trampolineLayer.p_Clear();
		m_map.p_OnUpdate3(t_name);
	}
	public final void p_OnRender(){
		String t_name=String.valueOf(m_currentLevel);
		// The camera position is the map offset, so the map draws shifted by it.
		m_map.p_SetOffset2(t_name,m_x,m_y);
		m_map.p_OnRender2(t_name);
		// The player is drawn after the map, so it appears on top.
		m_player.p_OnRender();
	}
}
