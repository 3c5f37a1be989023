// Stand-in for the engine's container module: map value enumerator over c_Tileset.
package com.valrator.happygame;

class c_ValueEnumerator2 extends c_EnumeratorBase<c_Tileset>{
}
