/*
 * Drives a loading overlay frame by frame: each p_OnRender call moves the state from idle, through
 * a fade-in while resources are pending and a fade-out once the loaded count reaches the target,
 * to done. It turns the two counters into a 0..1 progress and draws a backdrop under the loader
 * bar. On completion it resets itself, counts the finished cycle and fires the completion
 * callback.
 */
package com.valrator.happygame;

class c_Preloader{
	int m_resourcesToLoad;
	int m_resourcesLoaded;
	c_Image m_background;
	// 0 = idle, 1 = loading (bar fades in), 2 = loaded (bar fades out), 3 = done
	int m_state=1;
	float m_stateProgress;
	float m_progress;
	boolean m_active=true;
	int m_loaderCount;
	c_OnLoadingComplete m_loadingCompleteCallback;
	/**
	 * Returns to idle with no pending resources; m_loaderCount, m_active and the callback are
	 * kept.
	 */
	public final void p_Reset(){
		m_resourcesToLoad=0;
		m_resourcesLoaded=0;
		m_background=null;
		m_state=0;
		m_stateProgress=0.0f;
		m_progress=0.0f;
	}
	public final c_Preloader m_Preloader_new(){
		p_Reset();
		return this;
	}
	public final void p_Init(){
	}
	public final boolean p_IsLoading(){
		return m_state!=0 || m_resourcesToLoad>0;
	}
	public final boolean p_IsDone(){
		return m_state==3;
	}
	public final void p_OnRender(){
		if(m_resourcesToLoad>0 && m_state==0){
			m_state=1;
		}
		// This check runs after the idle switch, so a load whose counters already match goes 0→1→2
		// in one call; with m_stateProgress at 0 it also reaches 3 in that same call.
		if(m_resourcesLoaded>=m_resourcesToLoad && m_state==1){
			m_state=2;
		}
		if(m_state==1){
			// Steps of 0.025 make a full fade-in take 40 frames, and the fade-out starts from
			// whatever level this reached.
			m_stateProgress=bb_math.g_Clamp2(m_stateProgress+0.025f,0.0f,1.0f);
		}else{
			if(m_state==2){
				m_stateProgress=bb_math.g_Clamp2(m_stateProgress-0.025f,0.0f,1.0f);
				if(m_stateProgress==0.0f){
					m_state=3;
				}
			}
		}
		if(m_resourcesToLoad>0){
			// For example, 3 of 4 loaded gives 0.75, and the clamp caps any overshoot at 1.
			m_progress=bb_math.g_Clamp2((float)(m_resourcesLoaded)/(float)(m_resourcesToLoad),0.0f,1.0f);
		}else{
			m_progress=1.0f;
		}
		if(m_active){
			// The first cycle (m_loaderCount 0) gets a black backdrop; later cycles snapshot the
			// screen once and reuse it.
			if(m_background==null && m_loaderCount>0){
				m_background=bb_preloader.g_SnapshotScreen();
			}
			if(m_background!=null){
				bb_graphics.g_DrawImage(m_background,0.0f,0.0f,0);
			}else{
				bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
				bb_graphics.g_DrawRect(0.0f,0.0f,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()));
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
			bb_preloader.g_RenderLoaderBar(m_progress,m_stateProgress,-1.0f);
		}
		if(p_IsDone()){
			m_loaderCount+=1;
			p_Reset();
			if(m_loadingCompleteCallback!=null){
				m_loadingCompleteCallback.p_OnLoadingComplete();
			}
			m_background=null;
		}
	}
	public final void p_OnUpdate(){
	}
}
