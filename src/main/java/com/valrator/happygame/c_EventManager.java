/*
 * Keeps one ordered component list and sends each event only to the components that implement the
 * matching interface, checking the type on every call. A separate render handler does the drawing
 * and is kept in step on register, remove and reorder. Back presses walk the list from its newest
 * end.
 */
package com.valrator.happygame;

import java.util.ArrayList;

/**
 * Hands updates, rendering (through one render handler), suspend, resume and the back button to
 * the registered components, in the order they joined; name and priority are not used. Every walk
 * is over a copy and skips a component removed meanwhile, since scenes join and leave mid-update.
 */
class c_EventManager implements c_EventManagerInterface{
	ArrayList<Object> m_components=new ArrayList<Object>();
	c_RenderEventHandler m_renderHandler=(new c_RenderEventHandler()).m_RenderEventHandler_new();
	public final void p_RegisterComponent(Object t_component,String t_name,int t_priority){
		// Registering the same object twice puts it in the list twice.
		m_components.add(t_component);
		m_renderHandler.p_AddObject(t_component);
	}
	public final void p_RemoveComponent(Object t_component){
		// The render handler is only touched when the object was in the list, so removing an
		// unknown object does nothing.
		if(m_components.remove(t_component)){
			m_renderHandler.p_Remove(t_component);
		}
	}
	/**
	 * Moves the component to the end of every list it is in, so it updates and draws last.
	 */
	public final void p_ComponentToFront(Object t_component){
		// An unregistered object is just registered, which already puts it last.
		if(!m_components.remove(t_component)){
			p_RegisterComponent(t_component,"",0);
			return;
		}
		m_components.add(t_component);
		m_renderHandler.p_Remove(t_component);
		m_renderHandler.p_AddObject(t_component);
	}
	public final void p_OnUpdate2(float t_delta){
		// Because toArray takes a snapshot, a component registered during this pass waits until
		// the next update.
		for(Object t_c:m_components.toArray()){
			c_Updateable t_u=bb_std_lang.as(c_Updateable.class,t_c);
			// The contains check skips a component that an earlier component removed in this same
			// pass.
			if(t_u!=null && m_components.contains(t_c)){
				t_u.p_OnUpdate2(t_delta);
			}
		}
	}
	public final void p_OnRender(){
		// The three phases run in a fixed order, so pre-render drawing lies under the main pass
		// and post-render drawing lies over it.
		m_renderHandler.p_OnPreRender();
		m_renderHandler.p_OnRender();
		m_renderHandler.p_OnPostRender();
	}
	public final void p_OnSuspend(){
		for(Object t_c:m_components.toArray()){
			c_Suspendable t_s=bb_std_lang.as(c_Suspendable.class,t_c);
			if(t_s!=null && m_components.contains(t_c)){
				t_s.p_OnSuspend();
			}
		}
	}
	public final void p_OnResume(){
		for(Object t_c:m_components.toArray()){
			c_Suspendable t_s=bb_std_lang.as(c_Suspendable.class,t_c);
			if(t_s!=null && m_components.contains(t_c)){
				t_s.p_OnResume();
			}
		}
	}
	/**
	 * Asks the topmost handler first; true once one handles it.
	 */
	public final boolean p_OnBack(){
		Object[] t_cs=m_components.toArray();
		// Walking from the end gives the most recently registered or fronted component the first
		// chance.
		for(int t_i=t_cs.length-1;t_i>=0;t_i-=1){
			c_BackButtonHandler t_b=bb_std_lang.as(c_BackButtonHandler.class,t_cs[t_i]);
			// p_OnBack is only called on components that are still registered, and the first true
			// stops the walk.
			if(t_b!=null && m_components.contains(t_cs[t_i]) && t_b.p_OnBack()){
				return true;
			}
		}
		return false;
	}
}
