// Stand-in for the engine's container module: map value enumerator over c_PaymentProduct.
package com.valrator.happygame;

class c_ValueEnumerator extends c_EnumeratorBase<c_PaymentProduct>{
}
