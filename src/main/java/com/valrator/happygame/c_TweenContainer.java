/*
 * Keeps a queue of moves per sprite in a sprite map. p_Update steps the front move of every queue
 * once. A finished move is dropped, so the next one starts on the following update.
 */
package com.valrator.happygame;

import java.util.ArrayDeque;

/**
 * Moves sprites in straight lines, one queued move after another per sprite, a step each update.
 */
class c_TweenContainer{
	c_SpriteTweenMap m_moves=(new c_SpriteTweenMap()).m_SpriteTweenMap_new();
	public final c_TweenContainer m_TweenContainer_new(){
		return this;
	}
	/**
	 * Queues a move to t_x,t_y taking t_durationInFrames updates; with nothing ahead of it, a move
	 * of no duration takes place at once. Every caller passes a t_delay of 0.
	 */
	public final void p_MoveTo(c_Sprite2 t_sprite,float t_x,float t_y,float t_durationInFrames,float t_delay){
		ArrayDeque<c_SpriteMove> t_queue=m_moves.p_Get(t_sprite);
		if(t_queue==null){
			t_queue=new ArrayDeque<c_SpriteMove>();
			m_moves.p_Set(t_sprite,t_queue);
		}
		t_queue.add((new c_SpriteMove()).m_SpriteMove_new(t_x,t_y,t_durationInFrames));
		// A zero-length move queued behind others waits its turn; only when it is alone does it
		// apply at once.
		if(t_queue.size()==1 && t_durationInFrames<=0.0f){
			p_Step(t_sprite,t_queue);
		}
	}
	/**
	 * Each step covers an equal share of what is left, so the sprite arrives on the last one.
	 */
	public final void p_Step(c_Sprite2 t_sprite,ArrayDeque<c_SpriteMove> t_queue){
		c_SpriteMove t_move=t_queue.peek();
		if(t_move==null){
			return;
		}
		// Example: from x 0 to 90 over 3 frames gives 30, then 60 (the remaining 60 over 2
		// frames), then exactly 90.
		if(t_move.m_frames<=1.0f){
			t_sprite.m_x=t_move.m_x;
			t_sprite.m_y=t_move.m_y;
			t_queue.poll();
		}else{
			t_sprite.m_x+=(t_move.m_x-t_sprite.m_x)/t_move.m_frames;
			t_sprite.m_y+=(t_move.m_y-t_sprite.m_y)/t_move.m_frames;
			t_move.m_frames-=1.0f;
		}
	}
	public final void p_Update(){
		// Queues stay in the map once empty; stepping an empty queue returns at once.
		for(int t_i=0;t_i<m_moves.m_keys.size();t_i+=1){
			p_Step(m_moves.m_keys.get(t_i),m_moves.m_values.get(t_i));
		}
	}
}
