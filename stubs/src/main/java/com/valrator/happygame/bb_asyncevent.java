// Stand-in for the engine's async-event module: sources polled once a frame, before the update.
package com.valrator.happygame;

import java.util.ArrayList;

class bb_asyncevent{
	/**
	 * The source being polled.
	 */
	static c_IAsyncEventSource g__current;
	static c_Stack2 g__sources;
	static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		if(g__sources.contains(t_source)){
			bb_std_lang.error("Async event source is already active");
		}
		g__sources.add(t_source);
	}
	static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		if(t_source==g__current){
			g__current=null;
		}
		g__sources.remove(t_source);
	}
	/**
	 * Polls a copy of the sources, so a source may add or remove sources meanwhile.
	 */
	static void g_UpdateAsyncEvents(){
		for(c_IAsyncEventSource t_source:new ArrayList<>(g__sources)){
			g__current=t_source;
			t_source.p_UpdateAsyncEvents();
		}
		g__current=null;
	}
}
