/*
 * A full-screen black overlay whose alpha is driven by a 500 ms linear tween. It starts fully
 * opaque. Fading in tweens alpha from its current value to 0, and fading out tweens it to 1. The
 * tween reads and writes alpha through p_GetValue and p_SetValue. p_OnUpdate2 must be fed elapsed
 * time to move the fade forward, and p_OnPostRender draws the overlay on top.
 */
package com.valrator.happygame;

class c_SolidFader implements c_Tweenable,c_Fadable,c_IOnPostRender,c_Updateable{
	c_Color m_color=null;
	c_Tween m_tween=null;
	float m_alpha=0.0f;
	boolean m_hide=false;
	boolean m_retromode=false;
	public final c_SolidFader m_SolidFader_new(){
		this.m_color=new c_Color().m_Color_new(0,0,0);
		this.m_tween=new c_Tween().m_Tween_new();
		this.m_tween.p_Add3(this,0);
		this.m_tween.p_SetTransition(new c_TransitionLinear().m_TransitionLinear_new());
		this.m_tween.p_SetDurationInMillisecs(500);
		this.m_alpha=1.0f;
		return this;
	}
	@Override
	public final void p_OnUpdate2(float t_delta){
		m_tween.p_OnUpdate2(t_delta);
	}
	@Override
	public final boolean p_IsFinished(){
		return m_tween.p_IsFinished();
	}
	@Override
	public final void p_FadeIn(){
		m_tween.p_GetTweenValue(this,0).p_FromValue(m_alpha).p_ToValue(0.0f);
		m_tween.p_Start();
	}
	@Override
	public final void p_SetValue(int t_type,float t_val){
		m_alpha=t_val;
	}
	@Override
	public final float p_GetValue(int t_type){
		return m_alpha;
	}
	@Override
	public final void p_OnPostRender(){
		if(m_alpha<=0.0f || m_hide){
			return;
		}
		float t_a=m_alpha;
		if(m_retromode){
			// quantize alpha into coarse steps
			float t_steps=.0625f;
			// Rounds alpha to the nearest sixteenth. For example, 0.3/0.0625=4.8, plus 0.5 gives
			// 5.3, floor gives 5, so alpha becomes 0.3125.
			t_a=(float)Math.floor(t_a/t_steps+0.5f)*t_steps;
		}
		bb_graphics.g_SetAlpha(t_a);
		m_color.p_Set3();
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth,(float)c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight);
		// Restores full alpha and white colour so the drawing that follows is not tinted.
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
	}
	@Override
	public final boolean p_IsPlaying(){
		return m_tween.p_IsPlaying();
	}
	@Override
	public final void p_Start(){
		p_FadeIn();
	}
	@Override
	public final void p_FadeOut(){
		m_tween.p_GetTweenValue(this,0).p_FromValue(m_alpha).p_ToValue(1.0f);
		m_tween.p_Start();
	}
}
