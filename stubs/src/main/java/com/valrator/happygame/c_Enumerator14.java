// Stand-in for the engine's container module: list enumerator over c_BaseNode.
package com.valrator.happygame;

class c_Enumerator14 extends c_EnumeratorBase<c_BaseNode>{
}
