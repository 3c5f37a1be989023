/*
 * Holds two static touch settings shared across the game.
 */
package com.valrator.happygame;

/**
 * Touch settings: whether the device is touch-driven, and the touch index in use (-1: none).
 */
class c_MouseController{
	static boolean m_TOUCHDEVICE;
	static int m_touchIndexes;
}
