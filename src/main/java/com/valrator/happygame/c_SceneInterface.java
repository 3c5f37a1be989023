/*
 * Scene state that can be named and told which scene manager owns it.
 */
package com.valrator.happygame;

interface c_SceneInterface extends c_State{
	void p_SetName(String name);
	void p_SetSceneManager(c_SceneManager sceneManager);
	String p_GetName();
}
