// Stand-in for the engine's container module: list enumerator over c_Renderable.
package com.valrator.happygame;

class c_Enumerator6 extends c_EnumeratorBase<c_Renderable>{
}
