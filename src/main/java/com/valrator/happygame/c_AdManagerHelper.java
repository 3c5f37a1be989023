/*
 * Picks a fullscreen-capable provider at random, weighted by its configured weight. Providers that
 * do not cast to c_FullscreenAd are skipped in both passes. With weights a=1 and b=3, a draw of
 * 2.5 goes to 1.5 after a and to -1.5 after b, so b is chosen. When there are no providers or
 * every weight is 0, nothing goes below zero and the result is null.
 */
package com.valrator.happygame;

abstract class c_AdManagerHelper{
	public static c_FullscreenAd m_GetRandomProvider(c_StringMap6 t_adProviders,c_StringMap5 t_adProvidersWeight){
		float t_sumWeight=0.0f;
		c_NodeEnumerator6 t_=t_adProviders.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Class<c_FullscreenAd> fullscreenAdClass = c_FullscreenAd.class;
			c_Node21 t_adProvider=t_.p_NextObject();
			if(bb_std_lang.as(fullscreenAdClass, t_adProvider.p_Value())!=null){
				t_sumWeight+=(float)(t_adProvidersWeight.p_Get(t_adProvider.p_Key()));
			}
		}
		c_AdProvider t_selectedAdProvider=null;
		float t_randomNumber=bb_random.g_Rnd2(0.0f,t_sumWeight);
		c_NodeEnumerator6 t_2=t_adProviders.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			Class<c_FullscreenAd> fullscreenAdClass = c_FullscreenAd.class;
			c_Node21 t_adProvider2=t_2.p_NextObject();
			if(bb_std_lang.as(fullscreenAdClass, t_adProvider2.p_Value())==null){
				continue;
			}
			t_randomNumber-=(float)(t_adProvidersWeight.p_Get(t_adProvider2.p_Key()));
			if(t_randomNumber<0.0f){
				t_selectedAdProvider=t_adProvider2.p_Value();
				break;
			}
		}
		return bb_std_lang.as(c_FullscreenAd.class, t_selectedAdProvider);
	}
}
