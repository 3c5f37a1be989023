/*
 * Keeps game objects in a list and, on each pass, calls only those that implement the updating or
 * drawing interface.
 */
package com.valrator.happygame;

/**
 * Updates and draws its game objects in the order they were added.
 */
class c_GameObjectContainer{
	java.util.ArrayList<c_GameObject> m_objects=new java.util.ArrayList<c_GameObject>();
	public final c_GameObjectContainer m_GameObjectContainer_new(){
		return this;
	}
	public final void p_Add4(c_GameObject t_obj){
		m_objects.add(t_obj);
	}
	public final void p_UpdateAll(){
		// Indexed, so an object added while updating is updated in the same pass.
		for(int t_i=0;t_i<m_objects.size();t_i=t_i+1){
			c_IUpdateable t_u=bb_std_lang.as(c_IUpdateable.class,m_objects.get(t_i));
			if(t_u!=null){
				t_u.p_OnUpdate();
			}
		}
	}
	public final void p_RenderAll(){
		// Objects that implement neither interface stay in the list and are skipped; nothing here
		// ever removes an object.
		for(int t_i=0;t_i<m_objects.size();t_i=t_i+1){
			c_IRenderable t_r=bb_std_lang.as(c_IRenderable.class,m_objects.get(t_i));
			if(t_r!=null){
				t_r.p_OnRender();
			}
		}
	}
}
