// Stand-in for the engine's container module: map node String -> c_JsonValue.
package com.valrator.happygame;

class c_Node34 extends c_MapBase.c_Node<String,c_JsonValue>{
}
