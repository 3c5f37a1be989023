// Stand-in for the engine's native sound sample: only the file it was loaded from.
package com.valrator.happygame;

class gxtkSample{
	String m_path;
	gxtkSample(String t_path){
		m_path=t_path;
	}
}
