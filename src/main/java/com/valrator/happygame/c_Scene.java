/*
 * Base for named scenes: it stores the name and the owning scene manager given through the
 * setters, and leaves p_OnEnter and p_OnLeave to subclasses.
 */
package com.valrator.happygame;

abstract class c_Scene implements c_SceneInterface{
	String m_name;
	c_SceneManager m_sceneManager;
	public c_Scene(){
		m_name="";
		m_sceneManager=null;
	}
	public final c_Scene m_Scene_new(){
		return this;
	}
	public final void p_SetName(String t_sceneName){
		m_name=t_sceneName;
	}
	public final void p_SetSceneManager(c_SceneManager t_sceneManager){
		m_sceneManager=t_sceneManager;
	}
	public final c_SceneManager p_GetSceneManager(){
		return m_sceneManager;
	}
	public final String p_GetName(){
		return m_name;
	}
	public abstract void p_OnEnter();
	public abstract void p_OnLeave();
}
