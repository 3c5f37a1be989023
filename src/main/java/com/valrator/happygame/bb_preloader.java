/*
 * Draws loading progress as one frame of the application's loader image, with eased alpha. It also
 * makes a blank device-sized image to show behind that loader.
 */
package com.valrator.happygame;

class bb_preloader{
	/**
	 * Must be set before g_RenderLoaderBar runs, which passes its t_alpha through this
	 * transition's p_Calculate.
	 */
	static c_Transition g_transitionLoaderBar;
	/**
	 * Draws the application's loader image (if set) in device pixels, centred, at t_y or mid-height
	 * when t_y is negative; the frame shows t_progress (0..1) and t_alpha is eased through
	 * g_transitionLoaderBar.
	 */
	public static void g_RenderLoaderBar(float t_progress,float t_alpha,float t_y){
		c_Image t_loader=c_BaseApplication.m_GetInstance().m_loader;
		if(t_loader==null){
			return;
		}
		if(t_y<0.0f){
			t_y=(float)bb_app.g_DeviceHeight()/2.0f;
		}
		bb_graphics.g_SetAlpha(g_transitionLoaderBar.p_Calculate(t_alpha));
		// Progress picks the frame over the range 0 to frames-1: with 11 frames, 0.5 gives
		// (int)(0.5*10) = 5 and 1.0 gives the last frame, 10.
		bb_graphics.g_DrawImage(t_loader,(float)bb_app.g_DeviceWidth()/2.0f,t_y,(int)(t_progress*(float)(t_loader.p_Frames()-1)));
		// Puts alpha back to full so later drawing is not faded.
		bb_graphics.g_SetAlpha(1.0f);
	}
	/**
	 * A device-size image to draw behind the loader (blank: the screen cannot be read back here).
	 */
	public static c_Image g_SnapshotScreen(){
		return bb_graphics.g_CreateImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),1,c_Image.m_DefaultFlags);
	}
}
