// Stand-in for the engine's container module: map node String -> c_PaymentProduct.
package com.valrator.happygame;

class c_Node31 extends c_MapBase.c_Node<String,c_PaymentProduct>{
}
