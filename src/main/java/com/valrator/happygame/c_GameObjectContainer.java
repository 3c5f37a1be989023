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
			if(m_objects.get(t_i) instanceof c_IUpdateable){
				((c_IUpdateable)m_objects.get(t_i)).p_OnUpdate();
			}
		}
	}
	public final void p_RenderAll(){
		for(int t_i=0;t_i<m_objects.size();t_i=t_i+1){
			if(m_objects.get(t_i) instanceof c_IRenderable){
				((c_IRenderable)m_objects.get(t_i)).p_OnRender();
			}
		}
	}
}
