/*
 * Hooks a component receives when it is added to or removed from an event manager.
 */
package com.valrator.happygame;

interface c_RegisterableComponent{
	void p_OnComponentRegister(c_EventManagerInterface eventMgr);
	void p_OnComponentRemove(c_EventManagerInterface eventMgr);
}
