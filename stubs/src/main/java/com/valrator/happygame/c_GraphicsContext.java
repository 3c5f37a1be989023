// Stand-in for the engine's graphics context: the matrix and blend state, kept for real.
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
	int m_blend;
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
}
