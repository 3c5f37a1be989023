/*
 * Strategy interface that c_Tween calls on each update with the current progress.
 */
package com.valrator.happygame;

/**
 * Eases a tween: maps its progress 0..1 to the share of the way from start to end value.
 */
interface c_Transition{
	float p_Calculate(float t_progress);
}
