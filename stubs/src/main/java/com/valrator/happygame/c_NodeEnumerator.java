// Stand-in for the engine's container module: map node enumerator over c_Node29.
package com.valrator.happygame;

class c_NodeEnumerator extends c_EnumeratorBase<c_Node29>{
}
