/*
 * Holds a tree node's child list, which the constructor creates, and a parent link that stays null
 * until something sets it.
 */
package com.valrator.happygame;

/**
 * A node in a tree of drawables: its children and its parent (null at the root).
 */
class c_BaseNode{
	c_List14 m_childs;
	c_BaseNode m_parent;
	public final c_BaseNode m_BaseNode_new(){
		m_childs=(new c_List14()).m_List_new();
		return this;
	}
	public c_BaseNode p_GetParent(){
		return m_parent;
	}
}
