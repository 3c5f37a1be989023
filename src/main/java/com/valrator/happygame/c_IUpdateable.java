/*
 * c_GameObjectContainer.p_UpdateAll calls this on each object that implements it, in insertion
 * order.
 */
package com.valrator.happygame;

/**
 * A game object updated once a frame by its container.
 */
interface c_IUpdateable{
	void p_OnUpdate();
}
