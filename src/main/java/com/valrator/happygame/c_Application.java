/*
 * Lazily creates the single application instance. It loads sounds after the base OnCreate and
 * records the virtual display zoom as the minimum zoom factors whenever the display is updated.
 * Touch coordinates are converted to virtual ones as (touch-offset)/zoom and truncated to int: a
 * touch at 300 with offset 60 and zoom 2 gives 120.
 */
package com.valrator.happygame;

class c_Application extends c_BaseApplication{
	static c_Application m_application;
	float m_minZoomFactorX;
	float m_minZoomFactorY;
	public c_Application(){
		super();
		this.m_minZoomFactorX=0.0f;
		this.m_minZoomFactorY=0.0f;
	}
	public final c_Application m_Application_new(){
		super.m_BaseApplication_new2();
		return this;
	}
	public static c_Application m_GetInstance(){
		if(m_application==null){
			m_application=(new c_Application()).m_Application_new();
		}
		return m_application;
	}
	public final void p_UpdateVirtualDisplay(){
		super.p_UpdateVirtualDisplay();
		this.m_minZoomFactorX=this.m_virtualDisplay.m_zoomX;
		this.m_minZoomFactorY=this.m_virtualDisplay.m_zoomY;
	}
	public final int p_OnCreate(){
		super.p_OnCreate();
		c_SSoundManager.m_Load();
		return 0;
	}
	public final int p_VirtualMouseX(int t_m){
		return (int)(bb_input.g_TouchX(t_m)/this.m_virtualDisplay.m_zoomX-this.m_virtualDisplay.m_offsetX/this.m_virtualDisplay.m_zoomX);
	}
	public final int p_VirtualMouseY(int t_m){
		return (int)(bb_input.g_TouchY(t_m)/this.m_virtualDisplay.m_zoomY-this.m_virtualDisplay.m_offsetY/this.m_virtualDisplay.m_zoomY);
	}
	public final void p_SetNextScene(String t_scene){
		this.p_GetSceneManager().p_Goto(t_scene);
	}
}
