// Stand-in for the engine's container module: map node enumerator over c_Node31.
package com.valrator.happygame;

class c_NodeEnumerator2 extends c_EnumeratorBase<c_Node31>{
}
