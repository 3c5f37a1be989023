/*
 * Handles one level pack's menu button. On a touch, or on a key while the button is selected, it
 * either starts the purchase or passes the pack's level range to the game scene and asks for that
 * scene.
 */
package com.valrator.happygame;

/**
 * A level pack's button in the menu. It starts the pack's levels, or, while the pack's product is
 * set and not bought, that product's purchase. The three frames are unlocked, locked and selected.
 */
class c_LevelButton{
	c_MenuEntry m_image=null;
	c_PaymentProductNonConsumable m_product=null;
	int m_startLevel=0;
	int m_endLevel=0;
	int m_levelPack=0;
	int m_lockedFrame=0;
	public final c_LevelButton m_LevelButton_new(c_Image t_sheet,int t_unlockedFrame,int t_lockedFrame,int t_selectedFrame){
		m_image=new c_MenuEntry().m_MenuEntry_new2(t_sheet);
		m_image.m_frame=(float)t_unlockedFrame;
		// Stored as an offset from the unlocked frame: unlocked 0 and selected 2 give 2.
		m_image.m_frameSelection=t_selectedFrame-t_unlockedFrame;
		m_lockedFrame=t_lockedFrame;
		return this;
	}
	public final void p_Update(){
		// && binds tighter than ||, so keys only count while the button is selected, but a touch
		// always counts.
		if(m_image.p_TouchHit2() || m_image.m_selected && (bb_input.g_KeyHit(79)!=0 || bb_input.g_KeyHit(13)!=0 || bb_input.g_KeyHit(32)!=0)){
			c_SSoundManager.m_Play(2);
			// With no product set, the pack is free.
			if(m_product!=null && !m_product.p_IsPurchased()){
				m_product.p_Purchase();
			}else{
				// Static fields carry the choice and are set before the scene change is requested.
				c_SceneGame.m_startLevel=m_startLevel;
				c_SceneGame.m_endLevel=m_endLevel;
				c_SceneGame.m_levelPack=m_levelPack;
				c_Application.m_GetInstance().p_SetNextScene("game");
			}
		}
	}
	/**
	 * A locked pack shows its locked frame, selected or not.
	 */
	public final void p_Render(){
		if(m_product!=null && !m_product.p_IsPurchased()){
			// Draws the locked frame straight from the entry's sheet and position, without calling
			// the entry's own p_Render.
			bb_graphics.g_DrawImage(m_image.m_img,m_image.m_x,m_image.m_y,m_lockedFrame);
		}else{
			m_image.p_Render();
		}
	}
}
