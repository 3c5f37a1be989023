// Stand-in for the engine's container module: map key enumerator over String.
package com.valrator.happygame;

class c_KeyEnumerator extends c_EnumeratorBase<String>{
}
