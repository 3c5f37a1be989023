// Stand-in for the engine's container module: map node Integer -> c_Timeline.
package com.valrator.happygame;

class c_Node29 extends c_MapBase.c_Node<Integer,c_Timeline>{
}
