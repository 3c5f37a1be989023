/*
 * c_GameObjectContainer.p_RenderAll calls this on each object that implements it, in insertion
 * order.
 */
package com.valrator.happygame;

/**
 * A game object drawn by its container.
 */
interface c_IRenderable{
	void p_OnRender();
}
