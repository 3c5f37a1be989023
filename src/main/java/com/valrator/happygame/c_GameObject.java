/*
 * Empty base class whose constructor returns the object itself, so subclass constructors can chain
 * through it.
 */
package com.valrator.happygame;

/**
 * Base of everything a c_GameObjectContainer holds. What it does comes from c_IUpdateable and
 * c_IRenderable.
 */
class c_GameObject{
	public final c_GameObject m_GameObject_new(){
		return this;
	}
}
