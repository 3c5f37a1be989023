// Stand-in for an engine stack whose only use here is bb_.bbInit resetting its NIL value.
package com.valrator.happygame;

class c_Stack5{
	static Object m_NIL;
}
