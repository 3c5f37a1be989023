/*
 * Contract for adding, removing and reordering components; c_ImwAdProvider uses it to move itself
 * to the front and to leave.
 */
package com.valrator.happygame;

/**
 * Dispatches updates, rendering, suspend, resume and the back button to registered components.
 */
interface c_EventManagerInterface{
	void p_RegisterComponent(Object t_component,String t_name,int t_priority);
	void p_RemoveComponent(Object t_component);
	void p_ComponentToFront(Object t_component);
}
