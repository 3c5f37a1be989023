// Stand-in for the engine's Image: a picture's size cut into frames, with a handle.
package com.valrator.happygame;

class c_Image{
	static int m_DefaultFlags;
	gxtkSurface m_surface;
	int m_width;
	int m_height;
	int m_frames;
	float m_tx;
	float m_ty;
	public final c_Image m_Image_new(){
		return this;
	}
	/**
	 * The surface cut into t_frames equal frames side by side.
	 */
	public final c_Image p_Init2(gxtkSurface t_surface,int t_frames,int t_flags){
		return p_Init(t_surface,t_surface.m_width/t_frames,t_surface.m_height,t_frames,t_flags);
	}
	/**
	 * Frames of the given size, row by row; flag 1 puts the handle mid-frame.
	 */
	final c_Image p_Init(gxtkSurface t_surface,int t_width,int t_height,int t_frames,int t_flags){
		if(t_frames>(t_surface.m_width/t_width)*(t_surface.m_height/t_height)){
			bb_std_lang.error("Image frame outside surface");
		}
		m_surface=t_surface;
		m_width=t_width;
		m_height=t_height;
		m_frames=t_frames;
		if((t_flags&1)!=0){
			p_SetHandle(t_width/2.0f,t_height/2.0f);
		}
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final int p_Frames(){
		return m_frames;
	}
	public final float p_HandleX(){
		return m_tx;
	}
	public final float p_HandleY(){
		return m_ty;
	}
	public final int p_SetHandle(float t_x,float t_y){
		m_tx=t_x;
		m_ty=t_y;
		return 0;
	}
	public final int p_Discard(){
		m_surface=null;
		return 0;
	}
}
