/*
 * Owns the application-wide state and passes each engine callback on to one event manager. It
 * handles updates with a fixed delta, rendering under a transform from virtual to device pixels,
 * suspend, resume and back. p_Init creates the event manager, so it must run before any update or
 * render. m_GetInstance returns the most recently constructed instance.
 */
package com.valrator.happygame;

/**
 * The game's application base: a virtual display scaled onto the device, one event manager that
 * drives every registered component, the scene manager and the sound manager.
 */
class c_BaseApplication extends c_App{
	static c_BaseApplication m_instance;
	static c_SoundManager m_soundManager;
	c_VirtualDisplay m_virtualDisplay=new c_VirtualDisplay();
	c_SceneManager m_sceneManager;
	boolean m_keepDisplayRatio;
	c_Image m_loader;
	c_EventManager m_eventManager;
	public final c_BaseApplication m_BaseApplication_new2(){
		super.m_App_new();
		m_instance=this;
		return this;
	}
	public static c_BaseApplication m_GetInstance(){
		return m_instance;
	}
	/**
	 * Takes effect with the next p_UpdateVirtualDisplay.
	 */
	public final void p_SetVirtualSize(int t_width,int t_height){
		m_virtualDisplay.m_virtualWidth=t_width;
		m_virtualDisplay.m_virtualHeight=t_height;
	}
	/**
	 * Stretches the virtual size over the device.
	 */
	public void p_UpdateVirtualDisplay(){
		c_VirtualDisplay t_d=m_virtualDisplay;
		// Width and height scale independently: a 960x640 virtual size on a 1920x1080 device gives
		// zoomX 2.0 and zoomY 1.6875, which stretches the picture.
		t_d.m_zoomX=(float)bb_app.g_DeviceWidth()/(float)t_d.m_virtualWidth;
		t_d.m_zoomY=(float)bb_app.g_DeviceHeight()/(float)t_d.m_virtualHeight;
		t_d.m_offsetX=0.0f;
		t_d.m_offsetY=0.0f;
	}
	public final c_SceneManager p_GetSceneManager(){
		return m_sceneManager;
	}
	/**
	 * The scene manager is registered first, so it updates before the scenes it enters.
	 */
	public final void p_Init(){
		// Components are dispatched in the order registered, so everything registered later comes
		// after these two.
		m_eventManager=new c_EventManager();
		m_sceneManager=(new c_SceneManager()).m_SceneManager_new();
		m_sceneManager.m_eventManager=m_eventManager;
		m_eventManager.p_RegisterComponent(m_sceneManager,"sceneManager",0);
		m_soundManager=(new c_SoundManager()).m_SoundManager_new();
		m_eventManager.p_RegisterComponent(m_soundManager,"soundManager",0);
	}
	public int p_OnCreate(){
		p_UpdateVirtualDisplay();
		return 0;
	}
	/**
	 * One update is one 1/60 s step, a delta of 1.0.
	 */
	public final int p_OnUpdate(){
		m_eventManager.p_OnUpdate2(1.0f);
		return 0;
	}
	public final int p_OnRender(){
		// Opens the scissor to the whole device so the clear reaches every pixel before the
		// virtual display sets its own scissor.
		bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		m_virtualDisplay.p_ResetDefaultScissor();
		bb_graphics.g_PushMatrix();
		// Translate comes before scale, so the offset is in device pixels and components draw in
		// virtual coordinates.
		bb_graphics.g_Translate(m_virtualDisplay.m_offsetX,m_virtualDisplay.m_offsetY);
		bb_graphics.g_Scale(m_virtualDisplay.m_zoomX,m_virtualDisplay.m_zoomY);
		m_eventManager.p_OnRender();
		// Popping the matrix means the next frame starts untransformed.
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public final int p_OnSuspend(){
		m_eventManager.p_OnSuspend();
		return 0;
	}
	public final int p_OnResume(){
		m_eventManager.p_OnResume();
		return 0;
	}
	/**
	 * Unhandled, the engine's default applies.
	 */
	public final int p_OnBack(){
		if(m_eventManager.p_OnBack()){
			return 0;
		}
		return super.p_OnBack();
	}
}
