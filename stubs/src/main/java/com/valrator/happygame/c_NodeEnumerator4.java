// Stand-in for the engine's container module: map node enumerator over c_Node34.
package com.valrator.happygame;

class c_NodeEnumerator4 extends c_EnumeratorBase<c_Node34>{
}
