// Stand-in for the engine's container module: map node enumerator over c_Node21.
package com.valrator.happygame;

class c_NodeEnumerator6 extends c_EnumeratorBase<c_Node21>{
}
