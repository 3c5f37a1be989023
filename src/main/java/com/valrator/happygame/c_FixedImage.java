/*
 * A game object that draws one image at a fixed position with a horizontal scale only; it has no
 * update.
 */
package com.valrator.happygame;

/**
 * An image drawn in place, frame 0. A negative m_scaleX mirrors it.
 */
class c_FixedImage extends c_GameObject implements c_IRenderable{
	c_Image m_img=null;
	float m_x=0.0f;
	float m_y=0.0f;
	float m_scaleX=1.0f;
	public final c_FixedImage m_FixedImage_new(){
		super.m_GameObject_new();
		return this;
	}
	public final void p_OnRender(){
		bb_graphics.g_DrawImage2(m_img,m_x,m_y,0.0f,m_scaleX,1.0f,0);
	}
}
