/*
 * Pairs one ad image with its link; only the constructor sets the fields.
 */
package com.valrator.happygame;

/**
 * A loaded ad of c_ImwAdProvider: its image and the link a touch on it opens.
 */
class c_ImwAd{
	c_Image m_image;
	String m_link;
	public final c_ImwAd m_ImwAd_new(c_Image t_image,String t_link){
		m_image=t_image;
		m_link=t_link;
		return this;
	}
}
