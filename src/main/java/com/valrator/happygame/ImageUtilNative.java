/*
 * Offers a switch for image filtering on a surface, but its body is empty, so calls change
 * nothing.
 */
package com.valrator.happygame;

class ImageUtilNative
{
	public static void EnableFilter( gxtkSurface surf,boolean enable )
	{
	}
	
}
