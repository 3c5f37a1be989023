/*
 * Holds one queued target and the number of updates left. c_TweenContainer counts m_frames down
 * with each step.
 */
package com.valrator.happygame;

/**
 * One queued move of c_TweenContainer: to m_x,m_y in m_frames updates.
 */
class c_SpriteMove{
	float m_x;
	float m_y;
	float m_frames;
	public final c_SpriteMove m_SpriteMove_new(float t_x,float t_y,float t_frames){
		m_x=t_x;
		m_y=t_y;
		m_frames=t_frames;
		return this;
	}
}
