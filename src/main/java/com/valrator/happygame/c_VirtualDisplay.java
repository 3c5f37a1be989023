/*
 * Stores the virtual size, plus the scale and offset that map it onto the device.
 */
package com.valrator.happygame;

/**
 * The fixed-size space the game draws in and how it maps onto the device: device = virtual *
 * zoom + offset (offsets in device pixels).
 */
class c_VirtualDisplay{
	int m_virtualWidth;
	int m_virtualHeight;
	float m_zoomX;
	float m_zoomY;
	float m_offsetX;
	float m_offsetY;
	/**
	 * Clips drawing to the device area the virtual display covers.
	 */
	public final void p_ResetDefaultScissor(){
		// Example: a 960x640 virtual display at zoom 0.5 with offset (20,0) clips to 480x320
		// starting at (20,0).
		bb_graphics.g_SetScissor(m_offsetX,m_offsetY,(float)m_virtualWidth*m_zoomX,(float)m_virtualHeight*m_zoomY);
	}
}
