/*
 * Caches loaded images in a map on a singleton created on first use, so repeat requests skip
 * loading. The path alone is the key, so a later request for the same path with other frames or
 * flags gets the first image back.
 */
package com.valrator.happygame;

import java.util.HashMap;

/**
 * Loads each image once per path and hands out the same image after that.
 */
class c_FairlightResourceManager{
	static c_FairlightResourceManager m_instance;
	HashMap<String,c_Image> m_images=new HashMap<String,c_Image>();
	public static c_FairlightResourceManager m_GetInstance(){
		if(m_instance==null){
			m_instance=new c_FairlightResourceManager();
		}
		return m_instance;
	}
	/**
	 * Null when the file is missing; a failed load is tried again next time.
	 */
	public static c_Image m_GetImage(String t_path,int t_frames,int t_flags){
		c_Image t_img=m_GetInstance().m_images.get(t_path);
		if(t_img==null){
			t_img=bb_graphics.g_LoadImage(t_path,t_frames,t_flags);
			if(t_img!=null){
				// m_instance is not null here, because m_GetInstance ran on the line above.
				m_instance.m_images.put(t_path,t_img);
			}
		}
		return t_img;
	}
	public static c_Image m_GetImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		c_Image t_img=m_GetInstance().m_images.get(t_path);
		if(t_img==null){
			// Shares one cache with m_GetImage, so a path loaded by either method is returned by
			// both.
			t_img=bb_graphics.g_LoadImage2(t_path,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
			if(t_img!=null){
				m_instance.m_images.put(t_path,t_img);
			}
		}
		return t_img;
	}
	/**
	 * Forgets the path, so the next request loads the file again.
	 */
	public static void m_Remove(String t_path){
		m_GetInstance().m_images.remove(t_path);
	}
}
