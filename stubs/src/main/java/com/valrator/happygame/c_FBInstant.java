// Stand-in for an outside social and ad SDK: prints what it is asked.
package com.valrator.happygame;

class c_FBInstant{
	static void m_InitRewardedVideoAd(String t_placementId){
		bb_std_lang.print("fbinstant: rewarded video ad "+t_placementId);
	}
	static void m_InitInterstitialAd(String t_placementId){
		bb_std_lang.print("fbinstant: interstitial ad "+t_placementId);
	}
	static void m_ShowRewardedVideoAd(){
		bb_std_lang.print("fbinstant: show rewarded video ad");
	}
	static void m_SendScore(String t_board,int t_score,boolean t_global){
		bb_std_lang.print("fbinstant: score "+t_board+" "+t_score+(t_global ? " global" : ""));
	}
}
