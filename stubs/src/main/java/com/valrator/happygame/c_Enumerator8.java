// Stand-in for the engine's container module: list enumerator over c_IOnPostRender.
package com.valrator.happygame;

class c_Enumerator8 extends c_EnumeratorBase<c_IOnPostRender>{
}
