/*
 * Contract for a region that reports whether a point lies inside it.
 */
package com.valrator.happygame;

interface c_Shape{
	boolean p_IsPointInside(float t_x,float t_y);
};
