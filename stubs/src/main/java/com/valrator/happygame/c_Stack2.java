// Stand-in for the engine's stack of async event sources.
package com.valrator.happygame;

import java.util.ArrayList;

class c_Stack2 extends ArrayList<c_IAsyncEventSource>{
	static c_IAsyncEventSource m_NIL;
	public final c_Stack2 m_Stack_new(){
		return this;
	}
}
