/*
 * Asks the Android game object to open a URL and discards any exception the call throws.
 */
package com.valrator.happygame;

class Http
{
	public static void OpenUrl( String url )
	{
		try
		{
			BBAndroidGame.AndroidGame().OpenUrl( url );
		} catch( Exception e )
		{
		}
	}
	
}
