/*
 * Runs the in-game scene. It loads artwork once per entry, builds a fresh object container for
 * each level, and drives a state machine held in m_level.m_state that both p_OnUpdate2 and
 * p_OnRender branch on. State 0 shows the get-ready screen with Play and Exit sprites, and 3 runs
 * and draws the level. State 2 fades to a level-complete overlay that counts down the level's
 * coins and awards up to three stars, 4 shows WORLD COMPLETED and 1 shows GAME OVER. p_OnEnter
 * must run before any update, because it creates the text screen, the ready sprites and the first
 * level through p_InitNextLevel; that method runs again after each completed level. Odd level
 * numbers build world 1 scenery and even numbers build world 2.
 */
package com.valrator.happygame;

class c_SceneGame extends c_Scene implements c_Updateable,c_Renderable,c_BackButtonHandler,c_Suspendable{
	/**
	 * When true, the next p_OnUpdate2 sends the scene manager to "menu"; p_OnEnter clears it.
	 */
	boolean m_leave;
	/**
	 * Shared across instances and set outside this class; p_GetLevelString prints it and
	 * p_CurrentBoard maps it to a leaderboard id.
	 */
	static int m_levelPack;
	/**
	 * First level index of the pack. p_InitLevel seeds m_currentLevel with one less, so the first
	 * p_InitNextLevel lands exactly on it.
	 */
	static int m_startLevel;
	/**
	 * Highest level index still played; any level past it switches to state 4 (WORLD COMPLETED)
	 * instead of the get-ready screen.
	 */
	static int m_endLevel;
	public c_SceneGame(){
		m_leave=false;
		m_sun=null;
		m_land0=null;
		m_land1=null;
		m_land2=null;
		m_bg0=null;
		m_bg1=null;
		m_bg2=null;
		m_moon=null;
		m_world1bg=null;
		m_world2bg=null;
		m_lastCoins=0;
		m_textScreen=null;
		m_textComponent=null;
		m_font=null;
		m_gameobjects=null;
		m_level=null;
		m_paused=false;
		m_background=null;
		m_land=new c_ScrollImage[3];
		// Starts as an empty array so the point-counting and tile-restoring loops do nothing until
		// m_level.p_Init has filled it.
		m_savedData=new int[0][];
		m_foregroundGrass=null;
		m_score=null;
		m_maxPoints=0;
		m_fader=0.0f;
		m_readyPlay=null;
		m_readyExit=null;
		m_lvlComplete=null;
		m_coinText=null;
		m_readyBg=null;
		m_lvlCplButton=null;
		m_lvlCplStar=null;
		m_coins=0;
		m_reached=0;
		m_fadeOut=false;
		m_subtractCoins=0;
	}
	c_Image m_sun;
	c_Image m_land0;
	c_Image m_land1;
	c_Image m_land2;
	c_Image m_bg0;
	c_Image m_bg1;
	c_Image m_bg2;
	c_Image m_moon;
	c_Image m_world1bg;
	c_Image m_world2bg;
	/**
	 * Holds two meanings. During the level-complete screen it holds the coins gained in that
	 * level; p_FreeLevelComplete then resets it to the player's running total, so the next
	 * p_InitLevelComplete can subtract it.
	 */
	int m_lastCoins;
	c_Sprite2 m_readyPlay;
	c_Sprite2 m_readyExit;
	public final c_SceneGame m_SceneGame_new(){
		super.m_Scene_new();
		return this;
	}
	/**
	 * Handing this scene to a new c_BackRequester is all that happens here; the back press reports
	 * itself handled by returning true.
	 */
	public final boolean p_OnBack(){
		new c_BackRequester().m_BackRequester_new(this);
		return true;
	}
	/**
	 * The level object is built only when missing, which after p_OnLeave means once per scene
	 * entry. Later calls keep the same c_Level and only clear the pause flag.
	 */
	public final void p_InitLevel(){
		if(m_level==null){
			m_level=new c_Level().m_Level_new("map/level1.json");
			// One less than the start level because p_InitNextLevel increments before use; for
			// example, a start level of 5 gives 4 here and 5 after the increment.
			m_level.m_currentLevel=c_SceneGame.m_startLevel-1;
		}
		m_paused=false;
	}
	public final void p_InitMoon(){
		c_FixedImage t_moon=new c_FixedImage().m_FixedImage_new();
		t_moon.m_x=840.0f;
		t_moon.m_y=26.0f;
		t_moon.m_img=m_moon;
		m_gameobjects.p_Add4(t_moon);
	}
	/**
	 * Each enabled layer gets a slower scroll speed the further down it sits. Layers 1 and 2 are
	 * added to the scene only in world 1, while layers 3 and 4 are added in both worlds with world
	 * 2 positions and speeds.
	 */
	public final void p_InitClouds(int t_world){
		c_ScrollImage t_cloud=new c_ScrollImage().m_ScrollImage_new();
		t_cloud.m_scrollSpeed=1.0f;
		t_cloud.m_y=0.0f;
		t_cloud.m_img=bb_graphics.g_LoadImage("gfx/world"+String.valueOf(t_world)+"/cloud1.png",1,c_Image.m_DefaultFlags);
		if(t_world==1){
			m_gameobjects.p_Add4(t_cloud);
		}
		// A config value of 1 turns a parallax layer on; any other value leaves it out entirely.
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","cloudLayer1")==1){
			t_cloud=new c_ScrollImage().m_ScrollImage_new();
			t_cloud.m_scrollSpeed=0.5f;
			t_cloud.m_y=80.0f;
			t_cloud.m_img=bb_graphics.g_LoadImage("gfx/world"+String.valueOf(t_world)+"/cloud2.png",1,c_Image.m_DefaultFlags);
			if(t_world==1){
				m_gameobjects.p_Add4(t_cloud);
			}
		}
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","cloudLayer2")==1){
			t_cloud=new c_ScrollImage().m_ScrollImage_new();
			t_cloud.m_scrollSpeed=0.33333334f;
			t_cloud.m_y=220.0f;
			t_cloud.m_img=bb_graphics.g_LoadImage("gfx/world"+String.valueOf(t_world)+"/cloud3.png",1,c_Image.m_DefaultFlags);
			if(t_world==2){
				t_cloud.m_y=-20.0f;
				t_cloud.m_scrollSpeed=0.5f;
			}
			m_gameobjects.p_Add4(t_cloud);
		}
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","cloudLayer3")==1){
			t_cloud=new c_ScrollImage().m_ScrollImage_new();
			t_cloud.m_scrollSpeed=0.25f;
			t_cloud.m_y=300.0f;
			t_cloud.m_img=bb_graphics.g_LoadImage("gfx/world"+String.valueOf(t_world)+"/cloud4.png",1,c_Image.m_DefaultFlags);
			if(t_world==2){
				t_cloud.m_y=120.0f;
				t_cloud.m_scrollSpeed=0.33333334f;
			}
			m_gameobjects.p_Add4(t_cloud);
		}
	}
	/**
	 * World 2 hill layers are anchored to the bottom of the virtual display. With a height of 768
	 * the first sits at y 330 and the second at 599, and the third is lowered by half its own
	 * height. Slots left null when a layer is disabled are skipped by p_UpdateGame.
	 */
	public final void p_InitBackgroundLand2(){
		// This width is computed but not referenced below.
		float t_w=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth;
		float t_h=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight;
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","backgroundLayer1")==1){
			m_land[0]=new c_ScrollImage().m_ScrollImage_new();
			m_land[0].m_img=m_bg0;
			m_land[0].m_y=t_h-438.0f;
			m_land[0].m_scrollSpeed=0.0f;
			m_gameobjects.p_Add4(m_land[0]);
		}
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","backgroundLayer2")==1){
			m_land[1]=new c_ScrollImage().m_ScrollImage_new();
			m_land[1].m_img=m_bg1;
			m_land[1].m_y=t_h-169.0f;
			m_land[1].m_scrollSpeed=0.0f;
			m_gameobjects.p_Add4(m_land[1]);
		}
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","backgroundLayer3")==1){
			m_land[2]=new c_ScrollImage().m_ScrollImage_new();
			m_land[2].m_img=m_bg2;
			m_land[2].m_y=t_h-(float)(m_land[2].m_img.p_Height()/2);
			m_land[2].m_scrollSpeed=0.0f;
			m_gameobjects.p_Add4(m_land[2]);
		}
	}
	/**
	 * Reuses the level's existing player, so coin totals carry over from level to level. Only the
	 * first call after the level is created loads the avatar strip, with frame size and count read
	 * from config. In both cases the player joins the new container.
	 */
	public final c_Player p_InitPlayer(){
		c_Player t_player=null;
		if(m_level.m_player!=null){
			t_player=m_level.m_player;
		}else{
			t_player=new c_Player().m_Player_new();
			t_player.m_level=m_level;
			t_player.m_img=bb_graphics.g_LoadImage2("gfx/avatar.png",c_Config.m_Get().p_GetValueAsInt("playerSprite","frameWidth"),c_Config.m_Get().p_GetValueAsInt("playerSprite","frameHeight"),c_Config.m_Get().p_GetValueAsInt("playerSprite","frameCount"),c_Image.m_DefaultFlags);
		}
		m_gameobjects.p_Add4(t_player);
		return t_player;
	}
	/**
	 * Runs for every level. The previous grass image is discarded before loading the next world's,
	 * so levels never keep two copies. The strip starts flush with the bottom of the virtual
	 * display, and p_UpdateGame repositions it on each frame.
	 */
	public final void p_InitForegroundGrass(int t_world){
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","foregroundGrass")==1){
			if(m_foregroundGrass!=null && m_foregroundGrass.m_img!=null){
				m_foregroundGrass.m_img.p_Discard();
			}
			m_foregroundGrass=new c_ScrollImage().m_ScrollImage_new();
			m_foregroundGrass.m_img=bb_graphics.g_LoadImage("gfx/world"+String.valueOf(t_world)+"/grass.png",1,c_Image.m_DefaultFlags);
			m_foregroundGrass.m_y=(float)(c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight-m_foregroundGrass.m_img.p_Height());
			m_foregroundGrass.m_scrollSpeed=0.0f;
			m_gameobjects.p_Add4(m_foregroundGrass);
		}
	}
	/**
	 * Order matters here. The player must exist before the level is added, and m_level.p_Init
	 * supplies m_savedData, which p_InitNextLevel scans afterwards for point tiles.
	 */
	public final void p_InitWorld2(){
		m_background=m_world2bg;
		p_InitMoon();
		p_InitClouds(2);
		p_InitBackgroundLand2();
		m_level.m_player=p_InitPlayer();
		m_gameobjects.p_Add4(m_level);
		m_savedData=m_level.p_Init();
		p_InitForegroundGrass(2);
	}
	public final void p_InitSun(){
		c_FixedImage t_sun=new c_FixedImage().m_FixedImage_new();
		t_sun.m_x=0.0f;
		t_sun.m_y=0.0f;
		t_sun.m_img=m_sun;
		m_gameobjects.p_Add4(t_sun);
	}
	/**
	 * World 1 counterpart of p_InitBackgroundLand2, using the land images and different heights.
	 * With a virtual height of 768 the back layer sits at y 198 and the middle one at 553, and the
	 * front one is bottom-aligned.
	 */
	public final void p_InitBackgroundLand1(){
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","backgroundLayer1")==1){
			m_land[0]=new c_ScrollImage().m_ScrollImage_new();
			m_land[0].m_img=m_land0;
			m_land[0].m_y=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight-570.0f;
			m_land[0].m_scrollSpeed=0.0f;
			m_gameobjects.p_Add4(m_land[0]);
		}
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","backgroundLayer2")==1){
			m_land[1]=new c_ScrollImage().m_ScrollImage_new();
			m_land[1].m_img=m_land1;
			m_land[1].m_y=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight-215.0f;
			m_land[1].m_scrollSpeed=0.0f;
			m_gameobjects.p_Add4(m_land[1]);
		}
		if(c_Config.m_Get().p_GetValueAsInt("parallaxLayers","backgroundLayer3")==1){
			m_land[2]=new c_ScrollImage().m_ScrollImage_new();
			m_land[2].m_img=m_land2;
			m_land[2].m_y=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight-(float)m_land[2].m_img.p_Height();
			m_land[2].m_scrollSpeed=0.0f;
			m_gameobjects.p_Add4(m_land[2]);
		}
	}
	/**
	 * Same sequence as p_InitWorld2 but with the sun, the world 1 clouds and the world 1 land
	 * layers.
	 */
	public final void p_InitWorld1(){
		m_background=m_world1bg;
		p_InitSun();
		p_InitClouds(1);
		p_InitBackgroundLand1();
		m_level.m_player=p_InitPlayer();
		m_gameobjects.p_Add4(m_level);
		m_savedData=m_level.p_Init();
		p_InitForegroundGrass(1);
	}
	c_Score m_score;
	/**
	 * The scoreboard and its images and font are created once per entry. On each level it is
	 * rebound to the given player and added to the container, which is new for each level.
	 */
	public final void p_InitScoreboard(c_Player t_player){
		if(m_score==null){
			m_score=new c_Score().m_Score_new();
			m_score.m_bg=bb_graphics.g_LoadImage("gfx/score/bg.png",1,c_Image.m_DefaultFlags);
			m_score.m_heart=bb_graphics.g_LoadImage("gfx/score/heart.png",1,c_Image.m_DefaultFlags);
			m_score.m_coin=bb_graphics.g_LoadImage("gfx/score/coin.png",1,c_Image.m_DefaultFlags);
			m_score.m_fnt=new c_BitmapFont().m_BitmapFont_new("fonts/Backwater.txt",false);
		}
		m_score.m_player=t_player;
		m_gameobjects.p_Add4(m_score);
	}
	/**
	 * Coins obtainable in the current level, summed from m_savedData; p_GetPercent and the
	 * missed-cookies message divide or subtract against it.
	 */
	int m_maxPoints;
	/**
	 * Rebuilds the whole scene graph for the next level: a new container, a level index one
	 * higher, and world scenery chosen by parity. For example, level 3 is odd and gives world 1,
	 * while level 4 gives world 2. It then picks the get-ready or world-completed state, places
	 * the player and recounts the points. It resets m_fader so the level-complete fade starts from
	 * zero.
	 */
	public final void p_InitNextLevel(){
		c_SceneMenu.m_EnlargeScreen();
		if(m_gameobjects!=null){
			m_gameobjects=null;
		}
		// A new container each level, so objects from the previous level are not updated or drawn
		// again.
		m_gameobjects=new c_GameObjectContainer().m_GameObjectContainer_new();
		p_InitLevel();
		m_level.m_currentLevel+=1;
		if(m_level.m_currentLevel%2==0){
			p_InitWorld2();
		}else{
			p_InitWorld1();
		}
		p_InitScoreboard(m_level.m_player);
		// The level is playable only when the map has a layer named after its index and the index
		// does not exceed m_endLevel. Otherwise the world-completed state and jingle are used.
		if(m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel))!=null && m_level.m_currentLevel<=c_SceneGame.m_endLevel){
			m_level.m_state=0;
			c_SSoundManager.m_PlayJingle("getready");
			if(c_SceneMenu.m_ShowAds()){
				c_Ads.m_adManager.p_ShowFullscreen();
			}
		}else{
			m_level.m_state=4;
			c_SSoundManager.m_PlayJingle("gameover");
		}
		c_MapLayer t_layer=m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel));
		if(t_layer!=null){
			// Looks up the position of the first tile with value 194. When one is found, it
			// becomes the player's restart point and the tile is overwritten with 0 in the layer;
			// an x of -1 means none was found and the restart point stays as it was.
			int[] t_xy=t_layer.p_GetNextTileXY(194,0,0);
			if(t_xy[0]>-1){
				m_level.m_player.m_restart.m_x=(float)t_xy[0];
				m_level.m_player.m_restart.m_y=(float)t_xy[1];
				t_layer.p_ReplaceTile(194,0);
			}
		}
		// Placed after the restart point is set, so the player starts at the new position.
		m_level.m_player.p_Restart();
		m_maxPoints=0;
		// Tiles of value 16 count 1 point and tiles of value 6 count 3. For example, ten 16s and
		// two 6s give m_maxPoints 16.
		for(int t_x=0;t_x<=bb_std_lang.length(m_savedData)-1;t_x=t_x+1){
			for(int t_y=0;t_y<=bb_std_lang.length(m_savedData[t_x])-1;t_y=t_y+1){
				if(m_savedData[t_x][t_y]==16){
					m_maxPoints+=1;
				}
				if(m_savedData[t_x][t_y]==6){
					m_maxPoints+=3;
				}
			}
		}
		m_fader=0.0f;
		c_SceneMenu.m_RestoreScreen();
	}
	/**
	 * Entry point for the scene. Shared enemy sprite strips live in static fields and load only
	 * when still null, so they survive across entries. Scenery images are cached in fields the
	 * same way, and any image still missing after loading raises an error. After the text screen
	 * is built it starts the first level, then creates the Play and Exit sprites used by the
	 * get-ready state.
	 */
	public final void p_OnEnter(){
		m_leave=false;
		c_SSoundManager.m_Load();
		if(c_Slug.m_img==null){
			c_Slug.m_img=bb_graphics.g_LoadImage2("gfx/enemies/slug.png",c_Config.m_Get().p_GetValueAsInt("slug","frameWidth"),c_Config.m_Get().p_GetValueAsInt("slug","frameHeight"),c_Config.m_Get().p_GetValueAsInt("slug","frameCount"),c_Image.m_DefaultFlags);
		}
		if(c_Ball.m_img==null){
			c_Ball.m_img=bb_graphics.g_LoadImage2("gfx/enemies/ball.png",c_Config.m_Get().p_GetValueAsInt("ball","frameWidth"),c_Config.m_Get().p_GetValueAsInt("ball","frameHeight"),c_Config.m_Get().p_GetValueAsInt("ball","frameCount"),c_Image.m_DefaultFlags);
		}
		if(c_Bat.m_img==null){
			c_Bat.m_img=bb_graphics.g_LoadImage2("gfx/enemies/bat.png",c_Config.m_Get().p_GetValueAsInt("bat","frameWidth"),c_Config.m_Get().p_GetValueAsInt("bat","frameHeight"),c_Config.m_Get().p_GetValueAsInt("bat","frameCount"),c_Image.m_DefaultFlags);
		}
		if(c_Bullet.m_img==null){
			c_Bullet.m_img=bb_graphics.g_LoadImage2("gfx/enemies/bullet.png",c_Config.m_Get().p_GetValueAsInt("bullet","frameWidth"),c_Config.m_Get().p_GetValueAsInt("bullet","frameHeight"),c_Config.m_Get().p_GetValueAsInt("bullet","frameCount"),c_Image.m_DefaultFlags);
		}
		if(c_Turtle.m_timg==null){
			c_Turtle.m_timg=bb_graphics.g_LoadImage2("gfx/enemies/turtle.png",c_Config.m_Get().p_GetValueAsInt("turtle","frameWidth"),c_Config.m_Get().p_GetValueAsInt("turtle","frameHeight"),c_Config.m_Get().p_GetValueAsInt("turtle","frameCount"),c_Image.m_DefaultFlags);
		}
		if(c_Slug.m_img==null){
			bb_std_lang.error("Cannot Load Slug-Image");
		}
		if(c_Ball.m_img==null){
			bb_std_lang.error("Cannot Ball Slug-Image");
		}
		if(c_Bat.m_img==null){
			bb_std_lang.error("Cannot Bat Slug-Image");
		}
		if(c_Bullet.m_img==null){
			bb_std_lang.error("Cannot Bullet Slug-Image");
		}
		if(c_Turtle.m_timg==null){
			bb_std_lang.error("Cannot Turtle Slug-Image");
		}
		if(m_sun==null){
			m_sun=bb_graphics.g_LoadImage("gfx/world1/sun.png",1,c_Image.m_DefaultFlags);
		}
		if(m_land0==null){
			m_land0=bb_graphics.g_LoadImage("gfx/world1/land3.png",1,c_Image.m_DefaultFlags);
		}
		if(m_land1==null){
			m_land1=bb_graphics.g_LoadImage("gfx/world1/land2.png",1,c_Image.m_DefaultFlags);
		}
		if(m_land2==null){
			m_land2=bb_graphics.g_LoadImage("gfx/world1/land1.png",1,c_Image.m_DefaultFlags);
		}
		if(m_bg0==null){
			m_bg0=bb_graphics.g_LoadImage("gfx/world2/bg1.png",1,c_Image.m_DefaultFlags);
		}
		if(m_bg1==null){
			m_bg1=bb_graphics.g_LoadImage("gfx/world2/bg2.png",1,c_Image.m_DefaultFlags);
		}
		if(m_bg2==null){
			m_bg2=bb_graphics.g_LoadImage("gfx/world2/bg3.png",1,c_Image.m_DefaultFlags);
		}
		if(m_moon==null){
			m_moon=bb_graphics.g_LoadImage("gfx/world2/moon.png",1,c_Image.m_DefaultFlags);
		}
		if(m_world1bg==null){
			m_world1bg=bb_graphics.g_LoadImage("gfx/world1/bg.jpg",1,c_Image.m_DefaultFlags);
		}
		if(m_world2bg==null){
			m_world2bg=bb_graphics.g_LoadImage("gfx/world2/bg.jpg",1,c_Image.m_DefaultFlags);
		}
		if(m_sun==null){
			bb_std_lang.error("gfx/world1/sun.png");
		}
		if(m_land0==null){
			bb_std_lang.error("gfx/world1/land3.png");
		}
		if(m_land1==null){
			bb_std_lang.error("gfx/world1/land2.png");
		}
		if(m_land2==null){
			bb_std_lang.error("gfx/world1/land1.png");
		}
		if(m_bg0==null){
			bb_std_lang.error("gfx/world2/bg1.png");
		}
		if(m_bg1==null){
			bb_std_lang.error("gfx/world2/bg2.png");
		}
		if(m_bg2==null){
			bb_std_lang.error("gfx/world2/bg3.png");
		}
		if(m_moon==null){
			bb_std_lang.error("gfx/world2/moon.png");
		}
		if(m_world1bg==null){
			bb_std_lang.error("gfx/world1/bg.jpg");
		}
		if(m_world2bg==null){
			bb_std_lang.error("gfx/world2/bg.jpg");
		}
		m_lastCoins=0;
		m_textScreen=new c_GameObjectContainer().m_GameObjectContainer_new();
		m_textComponent=new c_TextComponent().m_TextComponent_new();
		// Centred horizontally at y 150; p_InitLevelComplete later moves the same component into
		// its own overlay.
		m_textComponent.m_x=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f;
		m_textComponent.m_y=150.0f;
		m_textComponent.m_font=new c_BitmapFont().m_BitmapFont_new("fonts/Backwater.txt",false);
		m_font=m_textComponent.m_font;
		m_textScreen.p_Add4(m_textComponent);
		p_InitNextLevel();
		m_level.m_state=0;
		m_level.m_player.m_controls=bb_graphics.g_LoadImage("gfx/controls.png",1,1);
		m_readyPlay=new c_Sprite2().m_Sprite_new2("gfx/border.png",1);
		m_readyPlay.m_x=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f;
		m_readyPlay.m_y=300.0f;
		// Only the Play sprite gets the enlarged hitbox factor.
		m_readyPlay.m_hitboxFactor=2.0f;
		m_readyExit=new c_Sprite2().m_Sprite_new2("gfx/border.png",1);
		m_readyExit.m_x=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f;
		m_readyExit.m_y=450.0f;
	}
	c_GameObjectContainer m_textScreen;
	c_TextComponent m_textComponent;
	c_BitmapFont m_font;
	c_GameObjectContainer m_gameobjects;
	c_Level m_level;
	boolean m_paused;
	c_Image m_background;
	c_ScrollImage[] m_land;
	int[][] m_savedData;
	c_ScrollImage m_foregroundGrass;
	/**
	 * Drops per-entry objects. Clearing m_level and m_score makes the next p_OnEnter build a new
	 * level and scoreboard, while the cached scenery, star and button images stay loaded.
	 */
	public final void p_OnLeave(){
		m_textScreen=null;
		m_textComponent=null;
		m_gameobjects=null;
		m_lvlComplete=null;
		m_coinText=null;
		m_foregroundGrass=null;
		m_land[0]=null;
		m_land[1]=null;
		m_land[2]=null;
		m_level=null;
		m_score=null;
		m_readyBg=null;
	}
	/**
	 * Updates every object, then derives the parallax offsets from the level's scroll position.
	 * The back, middle and front land move at 1/8, 1/4 and 1/2 of it and the grass at twice it;
	 * for a level x of 400 that gives -50, -100, -200 and -800.
	 */
	public final void p_UpdateGame(){
		m_gameobjects.p_UpdateAll();
		if(m_foregroundGrass!=null){
			c_MapLayer t_current=m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel));
			// Gap between the map's pixel height and the screen. For example, 1536 - 768 = 768, so
			// with m_level.m_y at 768 the grass lands at 768 - image height, the bottom of the
			// screen.
			int t_offsetY=(int)(t_current.m_parentMap.p_GetHeightInPixel()-(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight);
			m_foregroundGrass.m_y=(float)t_offsetY+(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight-(float)m_foregroundGrass.m_img.p_Height()-m_level.m_y;
			m_foregroundGrass.m_offsetY=((float)t_offsetY-m_level.m_y)*0.8f;
			m_foregroundGrass.m_offsetX=-m_level.m_x*2.0f;
		}
		if(m_land[0]!=null){
			m_land[0].m_offsetX=-m_level.m_x/8.0f;
		}
		if(m_land[1]!=null){
			m_land[1].m_offsetX=-m_level.m_x/4.0f;
		}
		if(m_land[2]!=null){
			m_land[2].m_offsetX=-m_level.m_x/2.0f;
		}
	}
	/**
	 * Copies every cell of value 18 or 25 from the saved layout into the current layer's tile
	 * data. It then lets the level rebuild its map objects and switches to the running state. Both
	 * arrays are indexed by the same x and y, so the layer must be at least as large as
	 * m_savedData.
	 */
	public final void p_StartGame(){
		int[][] t_data=m_level.m_map.p_GetLayer(String.valueOf(m_level.m_currentLevel)).m_data;
		int t_x=0;
		while(t_x<=bb_std_lang.length(m_savedData)-1){
			int t_y=0;
			while(t_y<=bb_std_lang.length(m_savedData[t_x])-1){
				if(m_savedData[t_x][t_y]==18){
					t_data[t_x][t_y]=18;
				}
				if(m_savedData[t_x][t_y]==25){
					t_data[t_x][t_y]=25;
				}
				t_y=t_y+1;
			}
			t_x=t_x+1;
		}
		m_level.p_InitOrRestoreMapObjects();
		m_level.m_state=3;
		c_SceneMenu.m_EnlargeScreen();
	}
	/**
	 * Level number relative to the pack. For example, pack 2 with start level 11 and current level
	 * 13 gives "2 - 3".
	 */
	public final String p_GetLevelString(){
		return String.valueOf(c_SceneGame.m_levelPack)+" - "+String.valueOf(m_level.m_currentLevel-c_SceneGame.m_startLevel+1);
	}
	/**
	 * Returns a fixed leaderboard id for packs 1 to 3 and an empty string for any other pack
	 * value.
	 */
	public final String p_CurrentBoard(){
		if(c_SceneGame.m_levelPack==1){
			return "com.valrator.happygame.leaderboard1b";
		}else{
			if(c_SceneGame.m_levelPack==2){
				return "com.valrator.happygame.leaderboard2";
			}else{
				if(c_SceneGame.m_levelPack==3){
					return "com.valrator.happygame.leaderboard3";
				}else{
					return "";
				}
			}
		}
	}
	c_GameObjectContainer m_lvlComplete;
	c_Image m_readyBg;
	c_TextComponent m_coinText;
	c_Image m_lvlCplButton;
	c_Image m_lvlCplStar;
	/**
	 * Builds the overlay that p_OnUpdate2 and p_OnRender use while m_lvlComplete is non-null. It
	 * holds a full background, a title border with the shared text component moved 30 pixels above
	 * it, a coin counter, a mirrored controls hint, a blinking "Touch!" label and three button
	 * images 150 pixels apart. It also computes this level's coin gain and reports the player's
	 * total coins to the leaderboard.
	 */
	public final int p_InitLevelComplete(){
		c_SceneMenu.m_RestoreScreen();
		float t_w=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth;
		float t_h=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight;
		m_lvlComplete=new c_GameObjectContainer().m_GameObjectContainer_new();
		c_FixedImage t_complete=new c_FixedImage().m_FixedImage_new();
		t_complete.m_img=bb_graphics.g_LoadImage("gfx/levelcomplete1024.jpg",1,c_Image.m_DefaultFlags);
		m_lvlComplete.p_Add4(t_complete);
		t_complete=new c_FixedImage().m_FixedImage_new();
		t_complete.m_img=bb_graphics.g_LoadImage("gfx/border.png",1,1);
		t_complete.m_x=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f;
		t_complete.m_y=180.0f;
		m_textComponent.m_y=t_complete.m_y-15.0f-15.0f;
		m_lvlComplete.p_Add4(t_complete);
		m_lvlComplete.p_Add4(m_textComponent);
		t_complete=new c_FixedImage().m_FixedImage_new();
		t_complete.m_img=bb_graphics.g_LoadImage("gfx/lvlcomplete_coin.png",1,c_Image.m_DefaultFlags);
		t_complete.m_x=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f-100.0f;
		t_complete.m_y=445.0f;
		m_lvlComplete.p_Add4(t_complete);
		m_coinText=new c_TextComponent().m_TextComponent_new();
		m_coinText.m_x=t_complete.m_x+60.0f;
		m_coinText.m_y=t_complete.m_y+10.0f;
		m_coinText.m_font=m_textComponent.m_font;
		m_coinText.m_center=false;
		m_lvlComplete.p_Add4(m_coinText);
		if(m_lvlCplButton==null){
			m_lvlCplButton=bb_graphics.g_LoadImage("gfx/lvlcomplete_button.png",1,c_Image.m_DefaultFlags);
		}
		if(m_lvlCplStar==null){
			// The star strip has two 63 by 61 frames; p_OnRender draws frame 0 or 1 for each star,
			// depending on the percentage reached.
			m_lvlCplStar=bb_graphics.g_LoadImage2("gfx/star.png",63,61,2,1);
		}
		if(m_lvlCplStar==null){
			bb_std_lang.error("gfx/star.png not loaded");
		}
		if(m_lvlCplButton==null){
			bb_std_lang.error("gfx/lvlcomplete_button.png not loaded");
		}
		t_complete=new c_FixedImage().m_FixedImage_new();
		t_complete.m_img=bb_graphics.g_LoadImage("gfx/controls.png",1,c_Image.m_DefaultFlags);
		if(t_complete.m_img==null){
			bb_std_lang.error("gfx/controls.png not loaded");
		}
		t_complete.m_x=t_w-40.0f;
		t_complete.m_y=t_h-160.0f;
		t_complete.m_scaleX=-1.0f;
		m_lvlComplete.p_Add4(t_complete);
		c_TextComponent t_touchText=new c_TextComponent().m_TextComponent_new();
		t_touchText.m_x=620.0f;
		t_touchText.m_y=655.0f;
		t_touchText.m_center=false;
		t_touchText.m_font=m_coinText.m_font;
		t_touchText.m_txt="Touch!";
		t_touchText.m_blink=true;
		m_lvlComplete.p_Add4(t_touchText);
		t_complete=new c_FixedImage().m_FixedImage_new();
		t_complete.m_img=m_lvlCplButton;
		t_complete.m_x=t_w/2.0f-150.0f;
		t_complete.m_y=282.0f;
		m_lvlComplete.p_Add4(t_complete);
		t_complete=new c_FixedImage().m_FixedImage_new();
		t_complete.m_img=m_lvlCplButton;
		t_complete.m_x=t_w/2.0f;
		t_complete.m_y=282.0f;
		m_lvlComplete.p_Add4(t_complete);
		t_complete=new c_FixedImage().m_FixedImage_new();
		t_complete.m_img=m_lvlCplButton;
		t_complete.m_x=t_w/2.0f+150.0f;
		t_complete.m_y=282.0f;
		m_lvlComplete.p_Add4(t_complete);
		m_level.m_state=2;
		// Coins earned in this level only: for example, a total of 40 with 25 carried from earlier
		// levels gives 15. It becomes both the countdown value and the new m_lastCoins.
		m_coins=m_level.m_player.m_coins-m_lastCoins;
		m_lastCoins=m_coins;
		// Resets the star progress so each of the three stars can fire once on this screen.
		m_reached=0;
		c_SophiasWorldGameCenter.m_GetInstance().p_ReportScore(p_CurrentBoard(),m_level.m_player.m_coins);
		return 0;
	}
	/**
	 * Countdown value on the level-complete screen. It starts at the level's coin gain, drops by
	 * one per update after the fade-in and keeps going below zero, which drives the jingle at -100
	 * and the missed-cookies message.
	 */
	int m_coins;
	/**
	 * Pads to three digits and adds a prefix: 7 becomes "x 007" and 42 becomes "x 042". Once the
	 * countdown goes negative, the text keeps its last value.
	 */
	public final void p_UpdateCoinTxt(){
		if(m_coins>=0){
			m_coinText.m_txt=String.valueOf(m_coins);
			if(m_coins<10){
				m_coinText.m_txt="0"+m_coinText.m_txt;
			}
			if(m_coins<100){
				m_coinText.m_txt="0"+m_coinText.m_txt;
			}
			m_coinText.m_txt="x "+m_coinText.m_txt;
		}
	}
	/**
	 * The percentage rises as the countdown falls. With m_maxPoints 20 and 15 coins gained, it is
	 * 0 while m_coins is 15, because missed = 20 - 0. It reaches 75 when m_coins hits 0, because
	 * missed = 20 - 15 = 5. The result is truncated to an int.
	 */
	public final int p_GetPercent(){
		int t_actualCoins=bb_math.g_Max(0,m_coins);
		int t_maxCoins=m_maxPoints;
		int t_missed=t_maxCoins-(m_lastCoins-t_actualCoins);
		int t_percent=(int)(100.0f-(float)t_missed/(float)t_maxCoins*100.0f);
		return t_percent;
	}
	/**
	 * Number of stars already awarded, from 0 to 3, so each star animation and sound is triggered
	 * only once and in order.
	 */
	int m_reached;
	/**
	 * Counts down only once the fade-in has reached zero. Each tick of a positive count stops the
	 * music, and the tick sound plays on every second tick.
	 */
	public final void p_UpdateLevelComplete(){
		float t_w=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth;
		float t_h=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight;
		p_UpdateCoinTxt();
		if(!(m_fader>0.0f)){
			m_coins-=1;
			if(m_coins>0){
				bb_audio.g_StopMusic();
				m_subtractCoins+=1;
				if(m_subtractCoins%2==0){
					c_SSoundManager.m_Play(5);
				}
			}else{
				if(m_coins==-100){
					c_SSoundManager.m_PlayJingle("levelcomplete");
				}
			}
			int t_percent=p_GetPercent();
			// The else-if chain awards at most one star per update, and each star needs the one
			// before it, so a jump straight to 100 still spaces the three out over three updates.
			if(t_percent>30 && m_reached==0){
				m_reached=1;
				c_ImageTweenComponent t_tw=new c_ImageTweenComponent().m_ImageTweenComponent_new();
				t_tw.m_img=m_lvlCplStar;
				t_tw.m_x=(t_w/2.0f)+55.0f-150.0f;
				t_tw.m_y=336.0f;
				t_tw.m_time=30.0f;
				t_tw.m_scaleDest=3.0f;
				t_tw.m_alphaDest=0.0f;
				m_lvlComplete.p_Add4(t_tw);
				c_SSoundManager.m_Play(11);
			}else{
				if(t_percent>60 && m_reached==1){
					m_reached=2;
					c_ImageTweenComponent t_tw2=new c_ImageTweenComponent().m_ImageTweenComponent_new();
					t_tw2.m_img=m_lvlCplStar;
					t_tw2.m_x=(t_w/2.0f)+55.0f;
					t_tw2.m_y=336.0f;
					t_tw2.m_time=30.0f;
					t_tw2.m_scaleDest=3.0f;
					t_tw2.m_alphaDest=0.0f;
					m_lvlComplete.p_Add4(t_tw2);
					c_SSoundManager.m_Play(11);
				}else{
					if(t_percent==100 && m_reached==2){
						m_reached=3;
						c_ImageTweenComponent t_tw3=new c_ImageTweenComponent().m_ImageTweenComponent_new();
						t_tw3.m_img=m_lvlCplStar;
						t_tw3.m_x=(t_w/2.0f)+55.0f+150.0f;
						t_tw3.m_y=336.0f;
						t_tw3.m_time=30.0f;
						t_tw3.m_scaleDest=3.0f;
						t_tw3.m_alphaDest=0.0f;
						m_lvlComplete.p_Add4(t_tw3);
						c_SSoundManager.m_Play(11);
					}
				}
			}
		}
	}
	/**
	 * True when any of the first four touch points or either of two keys was hit since the last
	 * poll.
	 */
	public final boolean p_ButtonPressed(){
		return bb_input.g_TouchHit(0)!=0 || bb_input.g_TouchHit(1)!=0 || bb_input.g_TouchHit(2)!=0 || bb_input.g_TouchHit(3)!=0 || bb_input.g_KeyHit(88)!=0 || bb_input.g_KeyHit(79)!=0;
	}
	/**
	 * Opacity from 0 to 1 of the black rectangle drawn over the level-complete state. It rises by
	 * 0.05 per update to fade out and falls by 0.05 to fade in.
	 */
	float m_fader;
	/**
	 * Resets m_lastCoins to the player's running total so the next level's gain is measured from
	 * here, and drops the overlay.
	 */
	public final int p_FreeLevelComplete(){
		m_lastCoins=m_level.m_player.m_coins;
		m_lvlComplete=null;
		return 0;
	}
	/**
	 * Set once the player dismisses the level-complete screen; while it is true the fader climbs
	 * instead of falling.
	 */
	boolean m_fadeOut;
	/**
	 * Counts countdown ticks so the coin sound plays only on even counts.
	 */
	int m_subtractCoins;
	/**
	 * Dispatches on m_level.m_state. The Play/Exit, level-complete and end-screen branches poll
	 * input, while the running branch only updates when not paused.
	 */
	public final void p_OnUpdate2(float t_delta){
		if(m_leave){
			this.p_GetSceneManager().p_Goto("menu");
		}
		// Pressing this key forces the level-complete state from any state.
		if(bb_input.g_KeyHit(78)!=0){
			m_level.m_state=2;
		}
		if(m_level.m_state==3){
			if(bb_input.g_KeyHit(80)!=0){
				m_paused=!m_paused;
			}
			if(!m_paused){
				p_UpdateGame();
			}
		}else{
			if(m_level.m_state==0){
				c_SceneMenu.m_RestoreScreen();
				if(m_readyBg==null){
					m_readyBg=bb_graphics.g_LoadImage("gfx/ready.jpg",1,c_Image.m_DefaultFlags);
					if(m_readyBg==null){
						bb_std_lang.error("Could not load ready.jpg");
					}
				}
				// Starting the game turns the state into 3. Music track (level + 1) % 2 + 1
				// matches the world, so level 3 uses track 1 and level 4 uses track 2.
				if(m_readyPlay.p_TouchHit2() || bb_input.g_KeyHit(79)!=0 || bb_input.g_KeyHit(32)!=0 || bb_input.g_KeyHit(13)!=0){
					p_StartGame();
					c_SSoundManager.m_Play(2);
					c_SSoundManager.m_PlayMusic2((m_level.m_currentLevel+1)%2+1);
				}
				// Exit is checked only while the state is still 0, so a Play and an Exit in the
				// same frame do not both fire.
				if(m_level.m_state==0 && (m_readyExit.p_TouchHit2() || bb_input.g_KeyHit(65)!=0 || bb_input.g_KeyHit(27)!=0)){
					c_Application.m_GetInstance().p_SetNextScene("menu");
					c_SSoundManager.m_Play(2);
				}
				m_textComponent.m_txt="GET READY FOR LEVEL "+p_GetLevelString();
				m_textScreen.p_UpdateAll();
			}else{
				if(m_level.m_state==2){
					// With no overlay yet, the level keeps rendering under a darkening fader and
					// this update stops early. After about 20 steps of 0.05 the fader passes 1,
					// and the overlay is then built.
					if(m_lvlComplete==null){
						m_fader+=0.05f;
						if(m_fader>1.0f){
							m_fader=1.0f;
							p_InitLevelComplete();
							m_fadeOut=false;
						}else{
							return;
						}
					}
					if(!m_fadeOut){
						m_fader-=0.05f;
						if(m_fader<0.0f){
							m_fader=0.0f;
						}
					}
					p_UpdateLevelComplete();
					m_textComponent.m_txt="LEVEL "+p_GetLevelString()+" COMPLETED";
					m_lvlComplete.p_UpdateAll();
					if(p_ButtonPressed() || bb_input.g_KeyHit(32)!=0 || bb_input.g_KeyHit(13)!=0){
						m_fadeOut=true;
						c_SSoundManager.m_Play(2);
						c_FBInstant.m_ShowRewardedVideoAd();
					}
					// Checked before the fader grows, so the next level starts on the first update
					// after the fade-out reaches 1; p_InitNextLevel resets the fader to 0.
					if(m_fadeOut && m_fader>=1.0f){
						p_FreeLevelComplete();
						p_InitNextLevel();
					}
					if(m_fadeOut){
						m_fader+=0.05f;
					}
				}else{
					if(m_level.m_state==4){
						c_SceneMenu.m_RestoreScreen();
						if(p_ButtonPressed() || bb_input.g_KeyHit(32)!=0 || bb_input.g_KeyHit(13)!=0){
							c_Application.m_GetInstance().p_SetNextScene("menu");
							c_SSoundManager.m_Play(2);
							c_SophiasWorldGameCenter.m_GetInstance().p_ShowLeaderboard(p_CurrentBoard());
						}
						m_textComponent.m_txt="WORLD COMPLETED";
						m_textScreen.p_UpdateAll();
					}else{
						if(m_level.m_state==1){
							c_SceneMenu.m_RestoreScreen();
							if(p_ButtonPressed() || bb_input.g_KeyHit(32)!=0 || bb_input.g_KeyHit(13)!=0){
								c_Application.m_GetInstance().p_SetNextScene("menu");
								c_SSoundManager.m_Play(2);
								c_SophiasWorldGameCenter.m_GetInstance().p_ShowLeaderboard(p_CurrentBoard());
							}
							m_textComponent.m_txt="GAME OVER";
							m_textScreen.p_UpdateAll();
						}
					}
				}
			}
		}
	}
	/**
	 * The background is stretched as a 1024 by 768 image over the virtual display. For example,
	 * 1920 by 1080 scales it by 1.875 and 1.40625, and the matrix is restored before the objects
	 * draw unscaled.
	 */
	public final void p_RenderGame(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Scale((float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth/1024.0f,(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight/768.0f);
		bb_graphics.g_DrawImage(m_background,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		m_gameobjects.p_RenderAll();
		m_level.m_player.p_DrawControls();
		if(m_paused){
			m_font.p_DrawText("Pause",960.0f,540.0f,2);
		}
	}
	public final void p_OnRender(){
		if(m_level.m_state==3){
			bb_graphics.g_Cls(0.0f,0.0f,0.0f);
			p_RenderGame();
		}else{
			if(m_level.m_state==0){
				bb_graphics.g_Cls(0.0f,0.0f,0.0f);
				if(m_readyBg!=null){
					bb_graphics.g_PushMatrix();
					// Uniform scale that fits the ready image to the virtual height while keeping
					// its aspect ratio.
					float t_s=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight/(float)m_readyBg.p_Height();
					bb_graphics.g_Scale(t_s,t_s);
					bb_graphics.g_DrawImage(m_readyBg,0.0f,0.0f,0);
					bb_graphics.g_PopMatrix();
				}
				m_textScreen.p_RenderAll();
				m_readyPlay.p_Render();
				m_readyExit.p_Render();
				m_font.p_DrawText("Play",m_readyPlay.m_x+30.0f,m_readyPlay.m_y-30.0f,2);
				m_font.p_DrawText("Exit",m_readyExit.m_x+30.0f,m_readyExit.m_y-30.0f,2);
			}else{
				if(m_level.m_state==2){
					bb_graphics.g_Cls(0.0f,0.0f,0.0f);
					// Before the overlay exists, the game itself is drawn so the fade-out darkens
					// the level.
					if(m_lvlComplete==null){
						p_RenderGame();
					}
					if(m_lvlComplete!=null){
						m_lvlComplete.p_RenderAll();
						int t_rate=p_GetPercent();
						float t_w=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth;
						float t_h=(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight;
						// Each star shows frame 1 once its threshold is passed (over 30, over 60,
						// exactly 100), so stars stay lit after the tween animation ends.
						bb_graphics.g_DrawImage(m_lvlCplStar,(t_w/2.0f)+55.0f-150.0f,336.0f,(t_rate>30 ? 1 : 0));
						bb_graphics.g_DrawImage(m_lvlCplStar,(t_w/2.0f)+55.0f,336.0f,(t_rate>60 ? 1 : 0));
						bb_graphics.g_DrawImage(m_lvlCplStar,(t_w/2.0f)+55.0f+150.0f,336.0f,(t_rate==100 ? 1 : 0));
						if(m_coins<=0){
							bb_graphics.g_PushMatrix();
							bb_graphics.g_Translate((float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f+20.0f,550.0f);
							bb_graphics.g_Scale(0.6f,0.6f);
							if(t_rate>=100){
								m_coinText.m_font.p_DrawText("Perfect! All cookies collected.",0.0f,0.0f,2);
							}else{
								// Here m_lastCoins still holds this level's gain, so the
								// difference is the number of coins left uncollected.
								int t_c=m_maxPoints-m_lastCoins;
								m_coinText.m_font.p_DrawText(String.valueOf(t_c)+" Cookies missed!",0.0f,0.0f,2);
							}
							bb_graphics.g_PopMatrix();
						}
					}
					// The fader rectangle is drawn last over everything, and the colour and alpha
					// are reset so later drawing is not tinted.
					bb_graphics.g_SetAlpha(m_fader);
					bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
					bb_graphics.g_DrawRect(0.0f,0.0f,(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualWidth,(float)c_Application.m_GetInstance().m_virtualDisplay.m_virtualHeight);
					bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
					bb_graphics.g_SetAlpha(1.0f);
				}else{
					if(m_level.m_state==1 || m_level.m_state==4){
						bb_graphics.g_Cls(0.0f,0.0f,0.0f);
						m_textScreen.p_RenderAll();
					}
				}
			}
		}
	}
	public final void p_OnSuspend(){
		c_SSoundManager.m_StopMusic();
	}
	public final void p_OnResume(){
		// Resumes the same world music that p_OnUpdate2 started, using the same parity formula on
		// the current level.
		c_SSoundManager.m_PlayMusic2((m_level.m_currentLevel+1)%2+1);
	}
}
