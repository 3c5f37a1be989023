/*
 * Keeps a single ad manager built from an INI-style config. Init reads the cooldown and frequency
 * settings and creates providers from the non-general sections that have a nonzero weight.
 * p_ShowFullscreen hides the current ads, picks a provider and asks p_ShowNextAd whether the
 * counter and the cooldown allow an ad. It then tries providers until one succeeds, and only a
 * success restarts the cooldown.
 */
package com.valrator.happygame;

class c_AdManager implements c_Suspendable{
	static c_AdManager m_instance;
	String m_configFile;
	c_StringMap6 m_adProviders;
	c_StringMap5 m_adProvidersWeight;
	boolean m_enabled;
	int m_cooldown;
	int m_lastAdShownAt;
	int m_showEveryNThAd;
	int m_adCount;
	c_ImwAdProvider m_iAd;
	public c_AdManager(){
		this.m_configFile="";
		this.m_adProviders=null;
		this.m_adProvidersWeight=null;
		this.m_enabled=false;
		this.m_cooldown=0;
		this.m_lastAdShownAt=0;
		this.m_showEveryNThAd=0;
		this.m_adCount=0;
		this.m_iAd=null;
	}
	public final c_AdManager m_AdManager_new(){
		this.m_adProviders=(new c_StringMap6()).m_StringMap_new();
		this.m_adProvidersWeight=(new c_StringMap5()).m_StringMap_new();
		this.m_enabled=true;
		return this;
	}
	/**
	 * Rebuilds the instance only when it is missing or was loaded from a different config file;
	 * the same file returns the cached instance.
	 */
	public static c_AdManager m_Init(String t_configFile){
		if(m_instance!=null && m_instance.m_configFile.compareTo(t_configFile)!=0){
			m_instance=null;
		}
		if(m_instance==null){
			m_instance=(new c_AdManager()).m_AdManager_new();
			m_instance.m_configFile=t_configFile;
			c_IniReader t_config=c_IniReader.m_Load(t_configFile);
			// Converts minutes to milliseconds, so 5 becomes 300000.
			m_instance.m_cooldown=t_config.p_GetValueAsInt("general","cooldownInMinutes")*1000*60;
			// Backdates the last show by one cooldown, so the cooldown does not block the first
			// ad.
			m_instance.m_lastAdShownAt=bb_app.g_Millisecs()-m_instance.m_cooldown;
			m_instance.m_showEveryNThAd=t_config.p_GetValueAsInt("general","onlyShowEveryNThAd");
			// Starts one below N, so the first p_ShowNextAd call reaches N and shows an ad. With
			// N=3 the counter goes 2 to 3, and 3%3==0.
			m_instance.m_adCount=m_instance.m_showEveryNThAd-1;
			int t_showFirstApp=t_config.p_GetValueAsInt("general","dontShowFirstAdOnAppStart");
			// One more step back makes the first call miss. With N=3 the first call reaches 2 and
			// is skipped, and the second reaches 3. With N=1 the counter starts at -1, so the
			// first call reaches 0 and fails the >=1 check.
			if(t_showFirstApp==1){
				m_instance.m_adCount-=1;
			}
			c_Enumerator11 t_=t_config.m_sections.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_IniSection t_section=t_.p_NextObject();
				if(t_section.m_name.compareTo("general")!=0){
					int t_weight=t_config.p_GetValueAsInt(t_section.m_name,"weight");
					if(t_weight!=0){
						c_AdProvider t_adProvider=null;
						// Only the "intermediaware" section creates a provider here; the other
						// section names leave t_adProvider null.
						if(t_section.m_name.compareTo("intermediaware")==0){
							Class<c_ImwAdProvider> imwAdProviderClass = c_ImwAdProvider.class;
							t_adProvider=(new c_ImwAdProvider()).m_ImwAdProvider_new();
							bb_std_lang.as(imwAdProviderClass, t_adProvider).m_server=t_config.p_GetValue2("intermediaware","server");
							bb_std_lang.as(c_ImwAdProvider.class, t_adProvider).m_trackingPixel=t_config.p_GetValue2("intermediaware","trackingPixel");
							if(t_config.p_GetValue2("intermediaware","parentalGate").compareTo("0")==0){
								bb_std_lang.as(c_ImwAdProvider.class, t_adProvider).m_parentalGate=false;
							}else{
								bb_std_lang.as(c_ImwAdProvider.class, t_adProvider).m_parentalGate=true;
							}
							m_instance.m_iAd=bb_std_lang.as(c_ImwAdProvider.class, t_adProvider);
						}
						if(t_adProvider!=null){
							t_adProvider.p_Init();
							// An ImwAdProvider is kept only in m_iAd and never enters the weighted
							// maps that p_GetRandomProvider draws from.
							if(bb_std_lang.as(c_ImwAdProvider.class, t_adProvider)==null){
								m_instance.m_adProviders.p_Set9(t_section.m_name,t_adProvider);
								m_instance.m_adProvidersWeight.p_Set8(t_section.m_name,t_weight);
							}
						}
					}
				}
			}
		}
		return m_instance;
	}
	public final void p_Hide(){
		c_ValueEnumerator3 t_=this.m_adProviders.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_AdProvider t_adProvider=t_.p_NextObject();
			t_adProvider.p_HideAds();
		}
	}
	/**
	 * Advances the counter on every enabled call, even when the cooldown then blocks the ad. An N
	 * of 0 or less lets every call pass the counter check.
	 */
	public final boolean p_ShowNextAd(){
		boolean t_4=false;
		if(this.m_enabled){
			this.m_adCount+=1;
			if(this.m_adCount>=1 && (this.m_showEveryNThAd<=0 || this.m_adCount%this.m_showEveryNThAd==0)){
				if(this.m_lastAdShownAt+this.m_cooldown<=bb_app.g_Millisecs()){
					t_4=true;
				}
			}
		}
		return t_4;
	}
	public final void p_ReportAdWasShown(){
		this.m_lastAdShownAt=bb_app.g_Millisecs();
	}
	/**
	 * Prefers m_iAd when it is set. The counter is checked only after a provider is found, so
	 * calls with no provider do not advance it.
	 */
	public final void p_ShowFullscreen(){
		boolean t_result;
		this.p_Hide();
		c_List26 t_alreadyUsed=(new c_List26()).m_List_new();
		c_FullscreenAd t_selectedAdProvider=this.m_iAd!=null ? this.m_iAd : c_AdManagerHelper.m_GetRandomProvider(this.m_adProviders,this.m_adProvidersWeight);
		if(t_selectedAdProvider==null){
			return;
		}
		if(!this.p_ShowNextAd()){
			return;
		}
		t_result=false;
		int t_c=0;
		// Each pass tries the current provider unless it has already been tried, then draws
		// another at random. The loop stops on success, when no provider is drawn, or after eleven
		// passes, once t_c exceeds 10.
		do{
			t_c+=1;
			if(!t_alreadyUsed.p_Contains4(t_selectedAdProvider)){
				t_result=t_selectedAdProvider.p_ShowFullscreenAd();
			}
			t_alreadyUsed.p_AddLast26(t_selectedAdProvider);
			t_selectedAdProvider=c_AdManagerHelper.m_GetRandomProvider(this.m_adProviders,this.m_adProvidersWeight);
		}while(!(t_result || t_c>10 || t_selectedAdProvider==null));
		// Only a successful show restarts the cooldown.
		if(t_result){
			this.p_ReportAdWasShown();
		}
	}
	/**
	 * The suspend and resume callbacks do nothing.
	 */
	public final void p_OnSuspend(){
	}
	public final void p_OnResume(){
	}
}
