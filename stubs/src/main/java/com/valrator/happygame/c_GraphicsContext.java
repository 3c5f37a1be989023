// Stand-in for the engine's graphics context: the drawing state, kept for real.
package com.valrator.happygame;

import java.util.ArrayDeque;

class c_GraphicsContext{
	float m_ix=1.0f;
	float m_iy;
	float m_jx;
	float m_jy=1.0f;
	float m_tx;
	float m_ty;
	ArrayDeque<float[]> m_matrixStack=new ArrayDeque<>();
	float m_color_r=255.0f;
	float m_color_g=255.0f;
	float m_color_b=255.0f;
	float m_alpha=1.0f;
	int m_blend;
	float[] m_scissor;
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
