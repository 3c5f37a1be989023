/*
 * Converts a calendar date and time into whole seconds since the Unix epoch, read in the device's
 * local time zone.
 */
package com.valrator.happygame;

import java.util.Date;

class DateTime
{
	public static int mktime( int year,int month,int day, int hour, int min, int sec )
	{
		// Date's constructor takes the year minus 1900 and a zero-based month, so 2020-03-05
		// becomes (120, 2, 5).
		Date date = new Date( year-1900,month-1,day, hour, min, sec );
		long time = date.getTime();
		
		return (int)(time/1000);
	}
}
