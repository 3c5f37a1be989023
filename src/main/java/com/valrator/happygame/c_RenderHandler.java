/*
 * Event handler split into pre-render, render and post-render phases.
 */
package com.valrator.happygame;

interface c_RenderHandler extends c_EventHandler{
	void p_OnPreRender();
	void p_OnRender();
	void p_OnPostRender();
}
