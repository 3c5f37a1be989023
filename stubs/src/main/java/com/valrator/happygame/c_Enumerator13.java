// Stand-in for the engine's container module: list enumerator over c_MenuEntry.
package com.valrator.happygame;

class c_Enumerator13 extends c_EnumeratorBase<c_MenuEntry>{
}
