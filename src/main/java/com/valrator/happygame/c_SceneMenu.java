/*
 * Runs the title menu: OnEnter loads layout and tween values from a config file and builds the
 * logo, the level-pack buttons, a sound toggle and the purchase entries. It then calls
 * UpdateButtons, which fits the purchase entries to what the shared static payment service reports
 * as bought. UpdateButtons also rebuilds two navigation structures: a flat selection list walked
 * by keys 37 and 39, and a three-row grid walked by keys 38 and 40. Each purchase change calls
 * back into UpdateButtons, so the menu reshapes while it is shown. OnUpdate2 turns keys and
 * touches into purchases, the link, or a music toggle, and OnRender draws in a fixed layering
 * order.
 */
package com.valrator.happygame;

class c_SceneMenu extends c_Scene implements c_PurchaseStateChanged,c_Updateable,c_Renderable,c_Suspendable{
	/**
	 * Shared by every menu instance and by the static helpers; it is created once by
	 * p_InitPayment, so m_AreAllLevelsUnlocked and m_ShowAds need a menu to have entered first.
	 */
	static c_PaymentService m_paymentService;
	c_Image m_background;
	c_Sprite2 m_logo;
	c_MenuEntry m_more;
	c_MenuEntry m_gameCenter;
	c_MenuEntry m_restore;
	c_MenuEntry m_unlimitedLives;
	/**
	 * When set, the remove-ads entry can appear and m_ShowAds ignores level unlocks.
	 */
	static boolean m_ADBASED;
	c_MenuEntry m_unlockAll;
	c_MenuEntry m_removeAds;
	c_TweenContainer m_tweener;
	c_LevelButton[] m_levelButtons=new c_LevelButton[3];
	c_Sprite2 m_soundOnOff;
	c_IniReader m_configFile;
	/**
	 * Flat list of selectable entries in left-to-right order; m_selectionId indexes into it.
	 */
	c_List20 m_selection;
	int m_selectionId;
	/**
	 * Grid for vertical navigation: row 0 holds unlimited lives, row 1 the three level buttons,
	 * row 2 more-games and unlock-all; any slot may hold null.
	 */
	c_MenuEntry[][] m_row=new c_MenuEntry[0][];
	/**
	 * Latch so that holding key 89 toggles music once; it clears only after the key is released.
	 */
	boolean m_key_y_hit;
	public final c_SceneMenu m_SceneMenu_new(){
		super.m_Scene_new();
		return this;
	}
	/**
	 * Drops the images and entries that OnEnter rebuilds; m_selection, m_row and m_configFile keep
	 * their values.
	 */
	public final void p_OnLeave(){
		m_background=null;
		m_logo=null;
		m_more=null;
		m_gameCenter=null;
		m_restore=null;
		m_unlimitedLives=null;
		m_unlockAll=null;
		m_removeAds=null;
		m_tweener=null;
		m_levelButtons[0]=null;
		m_levelButtons[1]=null;
		m_levelButtons[2]=null;
		m_soundOnOff=null;
	}
	public static void m_RestoreScreen(){
		c_Application t_app=c_Application.m_GetInstance();
		// Fixed 1024 by 768 virtual canvas, with the display ratio not kept.
		t_app.p_SetVirtualSize(1024,768);
		t_app.m_keepDisplayRatio=false;
		t_app.p_UpdateVirtualDisplay();
	}
	public final void p_InitPayment(){
		// Only the first call creates the service, so only that instance is registered for
		// purchase callbacks.
		if(m_paymentService==null){
			m_paymentService=c_PaymentService.m_Init("monkey://data/data/payment.txt");
			m_paymentService.p_SetPaymentReceiver(this);
		}
	}
	public static boolean m_AreAllLevelsUnlocked(){
		// True when unlock-all exists and is bought, or when both level packs are bought; a
		// missing unlock-all product falls through to the level-pack check.
		return ((m_paymentService.p_GetProduct("unlockAll")!=null) && m_paymentService.p_GetProduct("unlockAll").p_IsPurchased()) || (m_paymentService.p_GetProduct("levelpack1").p_IsPurchased() && m_paymentService.p_GetProduct("levelpack2").p_IsPurchased());
	}
	public final void p_UpdateSelection(int t_diff){
		if(m_selection!=null){
			// Wraps by one step only: with five entries, id 4 plus 1 becomes 0 and id 0 minus 1
			// becomes 4; a diff of 0 just reapplies the flags and pulls an id at or past the end
			// back to 0.
			m_selectionId+=t_diff;
			if(m_selectionId<0){
				m_selectionId=m_selection.p_Count()-1;
			}
			if(m_selectionId>=m_selection.p_Count()){
				m_selectionId=0;
			}
			int t_c=0;
			c_Enumerator13 t_=m_selection.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_MenuEntry t_m=t_.p_NextObject();
				if(t_c==m_selectionId){
					t_m.m_selected=true;
				}else{
					t_m.m_selected=false;
				}
				t_c+=1;
			}
		}
	}
	public final void p_UpdateButtons(){
		boolean t_everythingUnlocked;
		if(m_selection!=null){
			m_selection.p_Clear();
		}
		// Restore is discarded only when all levels, unlimited lives and ad removal are all
		// bought.
		t_everythingUnlocked=m_AreAllLevelsUnlocked();
		if(!m_paymentService.p_GetProduct("unlimitedLives").p_IsPurchased()){
			t_everythingUnlocked=false;
		}
		if(!m_paymentService.p_GetProduct("removeAds").p_IsPurchased()){
			t_everythingUnlocked=false;
		}
		if(t_everythingUnlocked){
			if(m_restore!=null){
				m_restore.p_Discard();
			}
			m_restore=null;
		}
		// Created only once while unbought; the first zero-duration MoveTo places it at its start
		// point and the second slides it to its end point over the configured frame count.
		if(!m_paymentService.p_GetProduct("unlimitedLives").p_IsPurchased() && m_unlimitedLives==null){
			m_unlimitedLives=new c_MenuEntry().m_MenuEntry_new("gfx/menu/unlimitedlives.png",274,182,2);
			m_unlimitedLives.m_frameSelection=1;
			m_tweener.p_MoveTo(m_unlimitedLives,m_configFile.p_GetValueAsInt("unlimitedLives","startX"),m_configFile.p_GetValueAsInt("unlimitedLives","startY"),0.0f,0.0f);
			m_tweener.p_MoveTo(m_unlimitedLives,m_configFile.p_GetValueAsInt("unlimitedLives","endX"),m_configFile.p_GetValueAsInt("unlimitedLives","endY"),(float)(m_configFile.p_GetValueAsInt("unlimitedLives","durationInFrames")),0.0f);
		}else{
			if(m_paymentService.p_GetProduct("unlimitedLives").p_IsPurchased()){
				m_unlimitedLives=null;
				bb_std_lang.print("Remove UNLIMITED LIVES");
			}
		}
		if(!m_AreAllLevelsUnlocked() && m_unlockAll==null){
			// Shares the more-games sprite sheet, shown through frame 2.
			m_unlockAll=new c_MenuEntry().m_MenuEntry_new2(m_more.m_img);
			m_unlockAll.m_frameSelection=1;
			m_unlockAll.m_frame=2.0f;
			m_tweener.p_MoveTo(m_unlockAll,m_configFile.p_GetValueAsInt("unlockAll","startX"),m_configFile.p_GetValueAsInt("unlockAll","startY"),0.0f,0.0f);
			m_tweener.p_MoveTo(m_unlockAll,m_configFile.p_GetValueAsInt("unlockAll","endX"),m_configFile.p_GetValueAsInt("unlockAll","endY"),(float)(m_configFile.p_GetValueAsInt("unlockAll","durationInFrames")),0.0f);
		}else{
			if(m_AreAllLevelsUnlocked()){
				m_unlockAll=null;
			}
		}
		// Only in ad-based builds; this entry reacts to touch alone and is never added to the
		// selection list.
		if(m_ADBASED && !m_paymentService.p_GetProduct("removeAds").p_IsPurchased()){
			if(m_removeAds==null){
				m_removeAds=new c_MenuEntry().m_MenuEntry_new2(m_more.m_img);
				m_removeAds.m_frameSelection=1;
				m_removeAds.m_frame=4.0f;
				m_tweener.p_MoveTo(m_removeAds,m_configFile.p_GetValueAsInt("removeAds","startX"),m_configFile.p_GetValueAsInt("removeAds","startY"),0.0f,0.0f);
				m_tweener.p_MoveTo(m_removeAds,m_configFile.p_GetValueAsInt("removeAds","endX"),m_configFile.p_GetValueAsInt("removeAds","endY"),(float)(m_configFile.p_GetValueAsInt("removeAds","durationInFrames")),0.0f);
			}
		}else{
			m_removeAds=null;
		}
		// The order of adding fixes the left-right order: three level buttons, then more-games if
		// visible, unlock-all, unlimited lives.
		if(m_selection!=null){
			m_selection.p_AddLast20(m_levelButtons[0].m_image);
			m_selection.p_AddLast20(m_levelButtons[1].m_image);
			m_selection.p_AddLast20(m_levelButtons[2].m_image);
			if(m_more!=null && m_more.m_visible){
				m_selection.p_AddLast20(m_more);
			}
			if(m_unlockAll!=null){
				m_selection.p_AddLast20(m_unlockAll);
			}
			if(m_unlimitedLives!=null){
				m_selection.p_AddLast20(m_unlimitedLives);
			}
		}
		// Pulls the id back into range after the list shrank: if id 5 was selected and a purchase
		// leaves five entries, it becomes 0.
		p_UpdateSelection(0);
		c_Player.m_iap_unlimitedlives=bb_std_lang.as(c_PaymentProductNonConsumable.class,m_paymentService.p_GetProduct("unlimitedLives"));
		m_levelButtons[1].m_product=bb_std_lang.as(c_PaymentProductNonConsumable.class,m_paymentService.p_GetProduct("levelpack1"));
		m_levelButtons[2].m_product=bb_std_lang.as(c_PaymentProductNonConsumable.class,m_paymentService.p_GetProduct("levelpack2"));
		// Clears both pack products once all levels are unlocked, overriding the assignments just
		// above.
		if(m_AreAllLevelsUnlocked()){
			m_levelButtons[1].m_product=null;
			m_levelButtons[2].m_product=null;
		}
		// Rows are rebuilt on every call, so they follow which entries currently exist; more-games
		// stays in row 2 even when hidden.
		m_row=(c_MenuEntry[][])bb_std_lang.resize(m_row,3,c_MenuEntry[].class);
		m_row[0]=new c_MenuEntry[]{m_unlimitedLives};
		m_row[1]=new c_MenuEntry[]{m_levelButtons[0].m_image,m_levelButtons[1].m_image,m_levelButtons[2].m_image};
		m_row[2]=new c_MenuEntry[]{m_more,m_unlockAll};
	}
	public final void p_OnEnter(){
		c_BaseApplication.m_GetInstance().m_loader=bb_graphics.g_LoadImage2("gfx/loader.png",56,21,13,1);
		m_RestoreScreen();
		c_Ads.m_Init();
		// Loaded before anything below, since every position and duration is read from it.
		m_configFile=c_IniReader.m_Load("monkey://data/data/menu.txt");
		float t_startX;
		float t_startY;
		float t_endX;
		float t_endY;
		int t_duration;
		c_SSoundManager.m_PlayTitle();
		m_tweener=new c_TweenContainer().m_TweenContainer_new();
		m_background=bb_graphics.g_LoadImage("gfx/menu/bg1024.jpg",1,c_Image.m_DefaultFlags);
		m_logo=new c_Sprite2().m_Sprite_new2("gfx/menu/logo.png",1);
		t_startX=(float)(m_configFile.p_GetValueAsInt("logo","startX"));
		t_startY=(float)(m_configFile.p_GetValueAsInt("logo","startY"));
		t_endX=(float)(m_configFile.p_GetValueAsInt("logo","endX"));
		t_endY=(float)(m_configFile.p_GetValueAsInt("logo","endY"));
		t_duration=m_configFile.p_GetValueAsInt("logo","durationInFrames");
		m_tweener.p_MoveTo(m_logo,t_startX,t_startY,0.0f,0.0f);
		m_tweener.p_MoveTo(m_logo,t_endX,t_endY,(float)(t_duration),0.0f);
		m_more=new c_MenuEntry().m_MenuEntry_new("gfx/menu/more.png",288,156,6);
		m_more.m_frameSelection=1;
		t_startX=(float)(m_configFile.p_GetValueAsInt("moreGames","startX"));
		t_startY=(float)(m_configFile.p_GetValueAsInt("moreGames","startY"));
		t_endX=(float)(m_configFile.p_GetValueAsInt("moreGames","endX"));
		t_endY=(float)(m_configFile.p_GetValueAsInt("moreGames","endY"));
		t_duration=m_configFile.p_GetValueAsInt("moreGames","durationInFrames");
		m_tweener.p_MoveTo(m_more,t_startX,t_startY,0.0f,0.0f);
		m_tweener.p_MoveTo(m_more,t_endX,t_endY,(float)(t_duration),0.0f);
		if(m_configFile.p_GetValueAsInt("moreGames","enabled")==0){
			m_more.m_visible=false;
		}
		// Must run before p_UpdateButtons, which queries the payment service.
		p_InitPayment();
		c_Image t_menu=bb_graphics.g_LoadImage2("gfx/menu/menu.png",350,400,8,1);
		m_levelButtons[0]=new c_LevelButton().m_LevelButton_new(t_menu,0,0,1);
		m_levelButtons[0].m_startLevel=m_configFile.p_GetValueAsInt("levelpack-1","startLevel");
		m_levelButtons[0].m_endLevel=m_configFile.p_GetValueAsInt("levelpack-1","endLevel");
		m_levelButtons[0].m_levelPack=1;
		m_levelButtons[1]=new c_LevelButton().m_LevelButton_new(t_menu,2,3,4);
		m_levelButtons[1].m_startLevel=m_configFile.p_GetValueAsInt("levelpack-2","startLevel");
		m_levelButtons[1].m_endLevel=m_configFile.p_GetValueAsInt("levelpack-2","endLevel");
		m_levelButtons[1].m_levelPack=2;
		m_levelButtons[2]=new c_LevelButton().m_LevelButton_new(t_menu,5,6,7);
		m_levelButtons[2].m_startLevel=m_configFile.p_GetValueAsInt("levelpack-3","startLevel");
		m_levelButtons[2].m_endLevel=m_configFile.p_GetValueAsInt("levelpack-3","endLevel");
		m_levelButtons[2].m_levelPack=3;
		m_tweener.p_MoveTo(m_levelButtons[0].m_image,(float)(m_configFile.p_GetValueAsInt("levelpack-1","positionX")),(float)(m_configFile.p_GetValueAsInt("levelpack-1","positionY")),0.0f,0.0f);
		m_tweener.p_MoveTo(m_levelButtons[1].m_image,(float)(m_configFile.p_GetValueAsInt("levelpack-2","positionX")),(float)(m_configFile.p_GetValueAsInt("levelpack-2","positionY")),0.0f,0.0f);
		m_tweener.p_MoveTo(m_levelButtons[2].m_image,(float)(m_configFile.p_GetValueAsInt("levelpack-3","positionX")),(float)(m_configFile.p_GetValueAsInt("levelpack-3","positionY")),0.0f,0.0f);
		m_soundOnOff=new c_Sprite2().m_Sprite_new("menu/sfx.png",67,67,2);
		// Frame 0 while music plays, frame 1 while muted.
		m_soundOnOff.m_frame=(float)(1-c_SSoundManager.m_playMusic);
		m_soundOnOff.m_x=(float)(m_configFile.p_GetValueAsInt("soundOnOff","positionX"));
		m_soundOnOff.m_y=(float)(m_configFile.p_GetValueAsInt("soundOnOff","positionY"));
		// The list must exist before p_UpdateButtons, which fills it only when non-null.
		m_selection=(new c_List20()).m_List_new();
		p_UpdateButtons();
	}
	public final c_MenuEntry p_GetCurrentSelection(){
		int t_c=0;
		c_Enumerator13 t_=m_selection.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_m=t_.p_NextObject();
			if(t_c==m_selectionId){
				return t_m;
			}
			t_c+=1;
		}
		return null;
	}
	public final int p_GetCurrentLine(){
		// Returns the grid row holding the selected entry, or 0 if it is in no row.
		c_MenuEntry t_currentSelection=p_GetCurrentSelection();
		int t_idx=0;
		c_MenuEntry[][] t_=m_row;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_MenuEntry[] t_m=t_[t_2];
			t_2+=1;
			c_MenuEntry t_el=null;
			c_MenuEntry[] t_3=t_m;
			int t_4=0;
			while(t_4<bb_std_lang.length(t_3)){
				c_MenuEntry t_m2=t_3[t_4];
				t_4+=1;
				t_el=t_m2;
				if(t_el==t_currentSelection){
					return t_idx;
				}
			}
			t_idx+=1;
		}
		return 0;
	}
	/**
	 * Returns the first non-null entry in row t_l or any later row; if none is found it restarts
	 * at row 0, so emptied rows are skipped. Example: with row 0 null, a request for row 0 yields
	 * the first level button.
	 */
	public final c_MenuEntry p_FindFirstElementInLine(int t_l){
		int t_line=0;
		c_MenuEntry[][] t_=m_row;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_MenuEntry[] t_m=t_[t_2];
			t_2+=1;
			c_MenuEntry t_el=null;
			c_MenuEntry[] t_3=t_m;
			int t_4=0;
			while(t_4<bb_std_lang.length(t_3)){
				c_MenuEntry t_m2=t_3[t_4];
				t_4+=1;
				t_el=t_m2;
				if(t_line>=t_l && t_el!=null){
					return t_el;
				}
			}
			t_line+=1;
		}
		return p_FindFirstElementInLine(0);
	}
	/**
	 * Index of the entry in the selection list, or 0 when it is absent.
	 */
	public final int p_GetIdOfElement(c_MenuEntry t_el){
		int t_c=0;
		c_Enumerator13 t_=m_selection.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_m=t_.p_NextObject();
			if(t_m==t_el){
				return t_c;
			}
			t_c+=1;
		}
		return 0;
	}
	public final void p_MoveUp(){
		//Reverse the row order
		int t_currentLine=2-p_GetCurrentLine();
		int t_nextLine=t_currentLine+1;
		if(t_nextLine>2){
			t_nextLine=0;
		}
		c_MenuEntry[] t_r0=m_row[0];
		c_MenuEntry[] t_r1=m_row[1];
		c_MenuEntry[] t_r2=m_row[2];
		m_row[0]=t_r2;
		m_row[1]=t_r1;
		m_row[2]=t_r0;
		c_MenuEntry t_el=p_FindFirstElementInLine(t_nextLine);
		//And change back again
		m_row[0]=t_r0;
		m_row[1]=t_r1;
		m_row[2]=t_r2;
		m_selectionId=p_GetIdOfElement(t_el);
		p_UpdateSelection(0);
	}
	public final void p_MoveDown(){
		// Next row down, wrapping from row 2 back to row 0.
		int t_currentLine=p_GetCurrentLine();
		int t_nextLine=t_currentLine+1;
		if(t_nextLine>2){
			t_nextLine=0;
		}
		c_MenuEntry t_el=p_FindFirstElementInLine(t_nextLine);
		m_selectionId=p_GetIdOfElement(t_el);
		p_UpdateSelection(0);
	}
	public final void p_OnUpdate2(float t_delta){
		// Keys 37 and 39 step through the flat list, and keys 38 and 40 move between grid rows.
		if(m_selectionId>=0){
			if(bb_input.g_KeyHit(37)!=0){
				p_UpdateSelection(-1);
				c_SSoundManager.m_Play(2);
			}
			if(bb_input.g_KeyHit(39)!=0){
				p_UpdateSelection(1);
				c_SSoundManager.m_Play(2);
			}
			if(bb_input.g_KeyHit(38)!=0){
				if(m_row.length!=0){
					p_MoveUp();
					c_SSoundManager.m_Play(2);
				}
			}
			if(bb_input.g_KeyHit(40)!=0){
				if(m_row.length!=0){
					p_MoveDown();
					c_SSoundManager.m_Play(2);
				}
			}
		}
		// Advanced by a fixed step of 1.0 per frame rather than by t_delta.
		m_paymentService.p_OnUpdate2(1.0f);
		m_tweener.p_Update();
		m_levelButtons[0].p_Update();
		m_levelButtons[1].p_Update();
		m_levelButtons[2].p_Update();
		if(m_restore!=null && m_restore.p_TouchHit2()){
			m_paymentService.p_RestorePurchases();
			c_SSoundManager.m_Play(2);
		}
		// Purchases start on touch, or on key 79 while the entry is keyboard-selected.
		if(m_unlimitedLives!=null && (m_unlimitedLives.p_TouchHit2() || bb_input.g_KeyHit(79)!=0 && m_unlimitedLives.m_selected)){
			c_SSoundManager.m_Play(2);
			m_paymentService.p_GetProduct("unlimitedLives").p_Purchase();
		}
		if(m_unlockAll!=null && (m_unlockAll.p_TouchHit2() || bb_input.g_KeyHit(79)!=0 && m_unlockAll.m_selected)){
			c_SSoundManager.m_Play(2);
			m_paymentService.p_GetProduct("unlockAll").p_Purchase();
		}
		if(m_removeAds!=null && m_removeAds.p_TouchHit2()){
			c_SSoundManager.m_Play(2);
			m_paymentService.p_GetProduct("removeAds").p_Purchase();
		}
		// More-games also accepts keys 13 and 32 while selected, and opens the link stored under
		// links in the config.
		if(m_more.p_TouchHit2() || bb_input.g_KeyHit(79)!=0 && m_more.m_selected || bb_input.g_KeyHit(13)!=0 && m_more.m_selected || bb_input.g_KeyHit(32)!=0 && m_more.m_selected){
			c_SSoundManager.m_Play(2);
			Http.OpenUrl(m_configFile.p_GetValue2("links","googlePlayUrl"));
		}
		if(m_gameCenter!=null && m_gameCenter.p_TouchHit2()){
			c_SSoundManager.m_Play(2);
			c_SophiasWorldGameCenter.m_GetInstance().p_ShowLeaderboard("com.valrator.happygame.globalLeaderboard");
		}
		if(bb_input.g_KeyDown(89)==0){
			m_key_y_hit=false;
		}
		if(m_soundOnOff.p_TouchHit2() || !m_key_y_hit && bb_input.g_KeyHit(89)!=0){
			m_key_y_hit=true;
			c_SSoundManager.m_Play(2);
			// Flips between 0 and 1 and saves the new value as the app state string, then shows
			// the matching icon frame and starts or stops the title music.
			c_SSoundManager.m_playMusic=1-c_SSoundManager.m_playMusic;
			bb_app.g_SaveState2(String.valueOf(c_SSoundManager.m_playMusic));
			m_soundOnOff.m_frame=(float)(1-c_SSoundManager.m_playMusic);
			if(c_SSoundManager.m_playMusic!=0){
				c_SSoundManager.m_PlayTitle();
			}else{
				c_SSoundManager.m_StopMusic();
			}
		}
	}
	public final void p_OnRender(){
		// Drawing order sets layering: background first, then the level buttons last with button 0
		// on top, and the payment overlay after everything.
		bb_graphics.g_DrawImage(m_background,0.0f,0.0f,0);
		m_logo.p_Render();
		m_more.p_Render();
		if(m_gameCenter!=null){
			m_gameCenter.p_Render();
		}
		m_soundOnOff.p_Render();
		if(m_restore!=null){
			m_restore.p_Render();
		}
		if(m_unlimitedLives!=null){
			m_unlimitedLives.p_Render();
		}
		if(m_unlockAll!=null){
			m_unlockAll.p_Render();
		}
		if(m_removeAds!=null){
			m_removeAds.p_Render();
		}
		m_levelButtons[2].p_Render();
		m_levelButtons[1].p_Render();
		m_levelButtons[0].p_Render();
		m_paymentService.p_OnPostRender();
	}
	public final void p_OnSuspend(){
		c_SSoundManager.m_StopMusic();
	}
	public final void p_OnResume(){
		c_SSoundManager.m_PlayTitle();
	}
	public static void m_EnlargeScreen(){
		c_Application t_app=c_Application.m_GetInstance();
		// Keeps the height at 768 and widens the canvas to the device aspect: a 1920 by 1080
		// device gives 768/1080 ≈ 0.711 and a width of 1365.
		float t_scaleFactor=768.0f/(float)(bb_app.g_DeviceHeight());
		float t_scaledWidth=(float)(bb_app.g_DeviceWidth())*t_scaleFactor;
		t_app.p_SetVirtualSize((int)(t_scaledWidth),768);
		t_app.m_keepDisplayRatio=false;
		t_app.p_UpdateVirtualDisplay();
	}
	public static boolean m_ShowAds(){
		// No ads when the remove-ads product is missing or bought; otherwise ads always show in
		// ad-based builds, and in other builds only until all levels are unlocked.
		c_PaymentProduct t_p=m_paymentService.p_GetProduct("removeAds");
		if(t_p!=null && !t_p.p_IsPurchased()){
			if(m_ADBASED){
				return true;
			}else{
				return !m_AreAllLevelsUnlocked();
			}
		}else{
			return false;
		}
	}
	public final void p_OnPurchaseStateChanged(c_PaymentProduct t_product){
		// Rebuilds the entries, the selection list and the grid whenever any product's state
		// changes.
		p_UpdateButtons();
	}
}
