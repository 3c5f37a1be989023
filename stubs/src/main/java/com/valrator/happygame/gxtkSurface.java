// Stand-in for the engine's native image surface: only the picture's size, read from its file header.
package com.valrator.happygame;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.MemoryCacheImageInputStream;

class gxtkSurface{
	/**
	 * As `screen` shows it: the path without "monkey://data/".
	 */
	String m_path;
	int m_width;
	int m_height;
	gxtkSurface(String t_path,int t_width,int t_height){
		m_path=t_path.replaceFirst("^monkey://data/","");
		m_width=t_width;
		m_height=t_height;
	}
	/**
	 * Null when the file is missing or not a picture.
	 */
	static gxtkSurface Load(String t_path){
		byte[] t_data=BBGame.Game().LoadData(t_path);
		if(t_data==null){
			return null;
		}
		try{
			ImageInputStream t_in=new MemoryCacheImageInputStream(new ByteArrayInputStream(t_data));
			Iterator<ImageReader> t_readers=ImageIO.getImageReaders(t_in);
			if(!t_readers.hasNext()){
				return null;
			}
			ImageReader t_reader=t_readers.next();
			t_reader.setInput(t_in);
			// Only the first image's width and height are read; no pixels are decoded, unlike the
			// engine's surface.
			return new gxtkSurface(t_path,t_reader.getWidth(0),t_reader.getHeight(0));
		}catch(IOException t_e){
			return null;
		}
	}
	/**
	 * Nothing to finish here: the device would upload the picture.
	 */
	final void OnUnsafeLoadComplete(){
	}
}
