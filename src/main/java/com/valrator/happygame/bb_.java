/*
 * Sets up program-wide state, then builds the running app. bbInit only assigns static fields: it
 * nulls singletons, resets counters and tuning values, and creates shared objects such as the JSON
 * empty string, zero, true, false and null. bbMain gets the application instance, sets its virtual
 * size, initialises it, attaches a fader and the menu and game scenes, and starts the game-center
 * and ad services. Neither method calls the other.
 */
package com.valrator.happygame;

class bb_ {
	/**
	 * Always returns 0; it reports no failure through its result.
	 */
	public static int bbMain() {
		c_Application t_app = c_Application.m_GetInstance();
		t_app.p_SetVirtualSize(1920, 1080);
		t_app.m_keepDisplayRatio = false;
		t_app.p_Init();
		// The fader is assigned straight to the scene manager's field after p_Init, while the
		// scenes are added through p_GetSceneManager.
		t_app.m_sceneManager.m_fader = new c_SolidFader().m_SolidFader_new();
		// Scenes are keyed by the exact strings "menu" and "game".
		t_app.p_GetSceneManager().p_Add("menu", new c_SceneMenu().m_SceneMenu_new());
		t_app.p_GetSceneManager().p_Add("game", new c_SceneGame().m_SceneGame_new());

		c_SophiasWorldGameCenter.m_GetInstance().p_Init();
		// Both ad kinds are set up using the placement ID strings given here.
		c_FBInstant.m_InitRewardedVideoAd("YOUR_REWARDED_VIDEO_PLACEMENT_ID");
		c_FBInstant.m_InitInterstitialAd("YOUR_INTERSTITIAL_PLACEMENT_ID");
		return 0;
	}

	public static int bbInit() {
		c_Application.m_application = null;
		bb_app.g__app = null;
		bb_app.g__delegate = null;
		// Of the app globals, only the game reference is filled in; the rest start as null, zero
		// or an empty array.
		bb_app.g__game = BBGame.Game();
		c_BaseApplication.m_instance = null;
		c_MouseController.m_TOUCHDEVICE = false;
		c_MouseController.m_touchIndexes = -1;
		c_SophiasWorldGameCenter.m_instance = null;
		bb_graphics.g_device = null;
		// Unlike the singletons around it, the graphics context is created here rather than left
		// null.
		bb_graphics.g_context = (new c_GraphicsContext()).m_GraphicsContext_new();
		c_Image.m_DefaultFlags = 0;
		bb_audio.g_device = null;
		bb_input.g_device = null;
		bb_app.g__devWidth = 0;
		bb_app.g__devHeight = 0;
		bb_app.g__displayModes = new c_DisplayMode[0];
		bb_app.g__desktopMode = null;
		bb_graphics.g_renderDevice = null;
		bb_app.g__updateRate = 0;
		c_Profiler.m_instance = null;
		bb_asyncevent.g__current = null;
		// Each run of bbInit gives the async-event sources a fresh empty stack.
		bb_asyncevent.g__sources = (new c_Stack2()).m_Stack_new();
		c_Stack2.m_NIL = null;
		c_SoundManager.m_globalChannel = 0;
		c_BaseApplication.m_soundManager = null;
		// A fixed seed of 1234 makes random sequences repeat from run to run unless something
		// reseeds.
		bb_random.g_Seed = 1234;
		bb_preloader.g_transitionLoaderBar = (new c_TransitionSine()).m_TransitionSine_new();
		// Math.acos(-1.0) yields pi (3.14159...), which is scaled by bb_std_lang.R2D and then
		// stored as a float.
		c_TransitionSine.m_PI = (float) (Math.acos(-1.0) * bb_std_lang.R2D);
		c_SSoundManager.m_loaded = false;
		// Twenty sound-effect slots are allocated, and Java leaves every one null.
		c_SSoundManager.m_sfx = new c_Sound[20];
		c_SSoundManager.m_playMusic = 1;
		c_ImwAdProvider.m_eventManager = null;
		c_ImwAdProvider.m_virtualDisplay = null;
		c_AdManager.m_instance = null;
		c_Ads.m_adManager = null;
		c_SceneMenu.m_paymentService = null;
		c_PaymentService.m_instance = null;
		c_Sprite.m_fairlightResourceManagerEnabled = true;
		c_FairlightResourceManager.m_instance = null;
		c_SceneMenu.m_ADBASED = false;
		c_Player.m_iap_unlimitedlives = null;
		// The start level, end level and level pack all begin at 1.
		c_SceneGame.m_startLevel = 1;
		c_SceneGame.m_endLevel = 1;
		c_SceneGame.m_levelPack = 1;
		c_Slug.m_img = null;
		c_Config.m_ini = null;
		c_Ball.m_img = null;
		c_Bat.m_img = null;
		c_Bullet.m_img = null;
		c_Turtle.m_timg = null;
		// The player tuning values are reassigned here, so anything changed elsewhere is
		// overwritten whenever bbInit runs.
		c_Player.m_WALK_ANIMSPEED = 0.25f;
		c_Player.m_JUMP_ANIMSPEED = 0.15f;
		c_Player.m_JUMP_FRAME = 9;
		c_Player.m_SPEED = 8.0f;
		c_Player.m_maxVeloY = 32.0f;
		// These shared JSON objects are built once per init, so every user gets the same
		// instances.
		c_JsonString.m__null = (new c_JsonString()).m_JsonString_new(
				"");
		c_JsonNumber.m__zero = (new c_JsonNumber()).m_JsonNumber_new(
				"0");
		c_JsonBool.m__true = (new c_JsonBool()).m_JsonBool_new(true);
		c_JsonBool.m__false = (new c_JsonBool()).m_JsonBool_new(false);
		c_JsonNull.m__instance = (new c_JsonNull()).m_JsonNull_new();
		c_Tileset.m_directory = "map/";
		// Ten bullet slots, each null at first.
		c_Bullet.m_bulletSlots = new c_Bullet[10];
		c_Stack5.m_NIL = null;
		c_Stack6.m_NIL = null;
		c_ParentalGate.m_instance = null;
		return 0;
	}

}
