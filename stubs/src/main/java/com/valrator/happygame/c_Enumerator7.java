// Stand-in for the engine's container module: list enumerator over c_IOnPreRender.
package com.valrator.happygame;

class c_Enumerator7 extends c_EnumeratorBase<c_IOnPreRender>{
}
