// Stand-in for the engine's container module: list enumerator over c_IniSection.
package com.valrator.happygame;

class c_Enumerator11 extends c_EnumeratorBase<c_IniSection>{
}
