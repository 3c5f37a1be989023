/*
 * Parses the ad list, loads each ad image asynchronously and gathers the ones that load into a
 * rotation. Showing an ad moves the provider to the front of the event manager, so its overlay
 * draws last and its update sees touches. Hiding removes it again. The static event manager and
 * virtual display must be set before an ad is shown.
 */
package com.valrator.happygame;

import java.util.ArrayList;

/**
 * Full-screen ads. The ad list is read from m_server, a data file that stands in for the ad
 * server: one ad a line, its image path and its link URL separated by blanks; lines starting with
 * '#' are comments. A shown ad covers the virtual display. A touch on its top right corner closes
 * it, a touch elsewhere opens its link (after the parental gate when m_parentalGate is set).
 */
class c_ImwAdProvider implements c_AdProvider,c_FullscreenAd,c_IOnLoadImageComplete,c_Updateable,c_IOnPostRender,c_ParentalGateCallback{
	static c_EventManagerInterface m_eventManager;
	static c_VirtualDisplay m_virtualDisplay;
	String m_server="";
	String m_trackingPixel="";
	boolean m_parentalGate=false;
	c_StringMap7 m_links=(new c_StringMap7()).m_StringMap_new();
	ArrayList<c_ImwAd> m_ads=new ArrayList<c_ImwAd>();
	int m_current=-1;
	public final c_ImwAdProvider m_ImwAdProvider_new(){
		return this;
	}
	public final void p_Init(){
		for(String t_line : bb_app.g_LoadString(m_server).split("\n")){
			// Each line is trimmed, then split on runs of whitespace. Lines without exactly two
			// fields are skipped, blank lines included.
			String[] t_ad=t_line.trim().split("\\s+");
			if(t_ad.length==2 && !t_ad[0].startsWith("#")){
				m_links.p_Set10(t_ad[0],t_ad[1]);
				// The image path is the map key, so the completion callback finds the link from
				// the path it reports.
				new c_AsyncImageLoader().m_AsyncImageLoader_new(t_ad[0],1,0,this).Start();
			}
		}
	}
	/**
	 * An ad is ready once its image has loaded; a failed image drops its ad.
	 */
	public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_AsyncImageLoader t_source){
		if(t_image!=null){
			// Ads join in the order their loads complete.
			m_ads.add((new c_ImwAd()).m_ImwAd_new(t_image,m_links.p_Get(t_path)));
		}
	}
	/**
	 * The loaded ads take turns.
	 */
	public final boolean p_ShowFullscreenAd(){
		if(m_ads.isEmpty()){
			return false;
		}
		// Round robin: with 3 ads, m_current goes -1, 0, 1, 2, 0.
		m_current=(m_current+1)%m_ads.size();
		m_eventManager.p_ComponentToFront(this);
		return true;
	}
	public final void p_HideAds(){
		m_eventManager.p_RemoveComponent(this);
	}
	/**
	 * The ad stretched over the virtual display, and the close corner (96x96, top right) as a
	 * black square with an X.
	 */
	public final void p_OnPostRender(){
		c_Image t_img=m_ads.get(m_current).m_image;
		float t_width=(float)m_virtualDisplay.m_virtualWidth;
		bb_graphics.g_DrawImage2(t_img,0.0f,0.0f,0.0f,t_width/(float)t_img.p_Width(),(float)m_virtualDisplay.m_virtualHeight/(float)t_img.p_Height(),0);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawRect(t_width-96.0f,0.0f,96.0f,96.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_DrawText("X",t_width-52.0f,40.0f);
	}
	public final void p_OnUpdate2(float t_delta){
		if(bb_input.g_TouchHit(0)==0){
			return;
		}
		// The close-corner test uses virtual coordinates: with width 960, a touch at x 864 or more
		// and y under 96 closes the ad.
		if(c_Application.m_GetInstance().p_VirtualMouseX(0)>=m_virtualDisplay.m_virtualWidth-96 && c_Application.m_GetInstance().p_VirtualMouseY(0)<96){
			p_HideAds();
		}else if(m_parentalGate){
			// The link opens later in p_OnParentalGate, and only if the gate is passed.
			c_ParentalGate.m_Show(this);
		}else{
			Http.OpenUrl(m_ads.get(m_current).m_link);
		}
	}
	public final void p_OnParentalGate(boolean t_fine){
		if(t_fine){
			Http.OpenUrl(m_ads.get(m_current).m_link);
		}
	}
}
