// Stand-in for the engine's image-loading thread: loads at once; the result is delivered on the next async-event poll.
package com.valrator.happygame;

class c_AsyncImageLoaderThread{
	Object m__device;
	String m__path;
	gxtkSurface m__surface;
	boolean m__result;
	public final c_AsyncImageLoaderThread m_AsyncImageLoaderThread_new(){
		return this;
	}
	public void Start(){
		// Loads on the calling thread, while the engine's loader runs on a thread of its own.
		m__surface=gxtkSurface.Load(m__path);
		m__result=m__surface!=null;
	}
	public final boolean IsRunning(){
		return false;
	}
}
