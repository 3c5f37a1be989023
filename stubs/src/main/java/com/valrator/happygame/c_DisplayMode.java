// Stand-in for the engine's display mode: only its type is used (bb_.bbInit resets the list).
package com.valrator.happygame;

/**
 * Empty here, while the engine's display mode has a width and a height.
 */
class c_DisplayMode{
}
