// Stand-in for the engine's container module: map value enumerator over c_AdProvider.
package com.valrator.happygame;

class c_ValueEnumerator3 extends c_EnumeratorBase<c_AdProvider>{
}
