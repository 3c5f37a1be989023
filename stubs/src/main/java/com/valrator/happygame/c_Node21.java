// Stand-in for the engine's container module: map node String -> c_AdProvider.
package com.valrator.happygame;

class c_Node21 extends c_MapBase.c_Node<String,c_AdProvider>{
}
