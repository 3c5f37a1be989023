// Stand-in for the engine's async event source interface.
package com.valrator.happygame;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
