/*
 * Stores axis-aligned boxes in a list and finds the first one that overlaps a query rectangle by
 * scanning them in order.
 */
package com.valrator.happygame;

import java.util.ArrayList;

/**
 * A set of boxes tested against rectangles. Boxes only overlap when they share some area, so a box
 * resting exactly on another does not intersect it.
 */
class c_CollisionLayer{
	ArrayList<c_CollisionObject> m_boxes=new ArrayList<c_CollisionObject>();
	public final c_CollisionLayer m_CollisionLayer_new(){
		return this;
	}
	public final void p_AddBox(int t_x,int t_y,int t_w,int t_h,Object t_owner){
		c_CollisionObject t_box=new c_CollisionObject();
		t_box.m_x=t_x;
		t_box.m_y=t_y;
		t_box.m_w=t_w;
		t_box.m_h=t_h;
		t_box.m_owner=t_owner;
		m_boxes.add(t_box);
	}
	/**
	 * Returns the first box, in the order added, that overlaps the rectangle, or null.
	 */
	public final c_CollisionObject p_IntersectRect(int t_x,int t_y,int t_w,int t_h){
		for(c_CollisionObject t_box : m_boxes){
			// The comparisons are strict: a box covering x 0..32 and a rectangle starting at x 32
			// give 32<32, false, so there is no hit.
			if(t_x<t_box.m_x+t_box.m_w && t_x+t_w>t_box.m_x && t_y<t_box.m_y+t_box.m_h && t_y+t_h>t_box.m_y){
				return t_box;
			}
		}
		return null;
	}
	/**
	 * c_Level calls this on every update before the enemies add their boxes again.
	 */
	public final void p_Clear(){
		m_boxes.clear();
	}
}
