/*
 * A scene node that draws a texture, or one image from a frame array, using its own alpha, colour,
 * blend, rotation, zoom and position. It then renders its renderable children inside the same
 * pushed matrix, so they take on its transform. Every constructor sets the texture and then calls
 * p_Init, which resets all drawing state and centres the image handles. p_OnRender restores the
 * blend, alpha, colour and matrix afterwards. Two options change drawing: m_autoScaleBG stretches
 * the sprite to cover the device, margins included, and m_fill tiles the texture.
 */
package com.valrator.happygame;

class c_Sprite extends c_BaseNode implements c_Renderable,c_Debuggable{
	static boolean m_fairlightResourceManagerEnabled;
	c_Image m_texture=null;
	c_Vector2D m_zoom=null;
	c_Vector2D m_position=null;
	String m_filename="";
	String m_id="";
	float m_alpha=0.0f;
	c_Color m_color=null;
	float m_rotation=0.0f;
	float m_frame=0.0f;
	c_Image[] m_textureFrames=new c_Image[0];
	boolean m_visible=false;
	boolean m_autoScaleBG=false;
	int m_blend=0;
	boolean m_subPixelRendering=false;
	boolean m_fill=false;
	/**
	 * Adds the positions of every Sprite ancestor, stopping at the first parent that is not a
	 * Sprite. For example, a child at (5,0) under a parent at (100,50) gives (105,50).
	 */
	public final float[] p_GetOffsetPosition(){
		c_Sprite t_p=bb_std_lang.as(c_Sprite.class,p_GetParent());
		float t_x=m_position.m_x;
		float t_y=m_position.m_y;
		if(t_p!=null){
			float[] t_absPoint=t_p.p_GetOffsetPosition();
			t_x+=t_absPoint[0];
			t_y+=t_absPoint[1];
		}
		return new float[]{t_x,t_y};
	}
	/**
	 * Every constructor calls this after setting the texture, so any position, zoom or colour set
	 * earlier is overwritten. A centred handle makes the position the image centre and the pivot
	 * for rotation and scaling.
	 */
	public final void p_Init(){
		m_alpha=1.0f;
		m_color=new c_Color().m_Color_new(255,255,255);
		m_rotation=0.0f;
		m_zoom=new c_Vector2D().m_Vector2D_new(1.0f,1.0f);
		m_position=c_Vector2D.m_Zero();
		m_frame=0.0f;
		if(m_texture==null){
			bb_std_lang.print("Image not found!");
		}
		if(m_texture!=null){
			m_texture.p_SetHandle(m_texture.p_Width()/2,m_texture.p_Height()/2);
		}
		if(bb_std_lang.length(m_textureFrames)>0){
			c_Image[] t_frames=m_textureFrames;
			int t_index=0;
			while(t_index<bb_std_lang.length(t_frames)){
				c_Image t_f=t_frames[t_index];
				t_index=t_index+1;
				// Every frame is centred using m_texture's size; in m_Sprite_new3, m_texture is
				// the first frame.
				t_f.p_SetHandle(m_texture.p_Width()/2,m_texture.p_Height()/2);
			}
		}
		m_visible=true;
	}
	public final c_Sprite m_Sprite_new(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount){
		super.m_BaseNode_new();
		// The static flag decides whether an entry already held for this path is removed before
		// loading.
		if(!m_fairlightResourceManagerEnabled){
			c_FairlightResourceManager.m_Remove(t_path);
		}
		m_filename=t_path;
		m_id=t_path;
		m_texture=c_FairlightResourceManager.m_GetImage2(t_path,t_frameWidth,t_frameHeight,t_frameCount,1);
		if(m_texture==null){
			bb_std_lang.error("Image not found: "+t_path);
		}
		p_Init();
		return this;
	}
	public final c_Sprite m_Sprite_new2(String t_path){
		super.m_BaseNode_new();
		if(!m_fairlightResourceManagerEnabled){
			c_FairlightResourceManager.m_Remove(t_path);
		}
		m_filename=t_path;
		m_id=t_path;
		m_texture=c_FairlightResourceManager.m_GetImage(t_path,1,1);
		if(m_texture==null){
			bb_std_lang.error("Image not found: "+t_path);
		}
		p_Init();
		return this;
	}
	public final c_Sprite m_Sprite_new3(c_Image[] t_img){
		super.m_BaseNode_new();
		m_id="-";
		// Copies the caller's images one by one into a resized array of their own, so the sprite
		// does not hold the caller's array.
		m_textureFrames=(c_Image[])bb_std_lang.resize(m_textureFrames,bb_std_lang.length(t_img),c_Image.class);
		for(int t_i=0;t_i<bb_std_lang.length(t_img);t_i=t_i+1){
			m_textureFrames[t_i]=t_img[t_i];
		}
		m_texture=m_textureFrames[0];
		p_Init();
		return this;
	}
	public final c_Sprite m_Sprite_new4(c_Image t_img){
		super.m_BaseNode_new();
		m_id="-";
		m_texture=t_img;
		p_Init();
		return this;
	}
	public final c_Sprite m_Sprite_new5(){
		super.m_BaseNode_new();
		p_Init();
		return this;
	}
	public final void p_SetWidthInPixel(float t_width){
		if(m_texture!=null){
			// Zoom is the target size divided by the texture size. For example, 200 pixels on a
			// 50-pixel texture gives 4.
			m_zoom.m_x=t_width/(float)m_texture.p_Width();
		}
	}
	public final void p_SetHeightInPixel(float t_height){
		if(m_texture!=null){
			m_zoom.m_y=t_height/(float)m_texture.p_Height();
		}
	}
	@Override
	public final void p_OnRender(){
		bb_profiler.g_Profile("Sprite OnRender");
		if(!m_visible || m_texture==null){
			bb_profiler.g_Done();
			return;
		}
		// Opens the scissor to the whole device and scales along the longer device axis to the
		// virtual size plus both margins in virtual units. For example, width 640, offsetX 40 and
		// zoomX 2 give 680. The sprite is then centred.
		if(m_autoScaleBG){
			bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
			if(bb_app.g_DeviceWidth()>bb_app.g_DeviceHeight()){
				p_SetWidthInPixel((float)c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth+c_BaseApplication.m_GetInstance().m_virtualDisplay.m_offsetX*2.0f/c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomX);
			}else{
				p_SetHeightInPixel((float)c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight+c_BaseApplication.m_GetInstance().m_virtualDisplay.m_offsetY*2.0f/c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomY);
			}
			m_position.m_x=(float)c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f;
			m_position.m_y=(float)c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_SetAlpha(m_alpha);
		int t_oldBlend=bb_graphics.g_GetBlend();
		bb_graphics.g_SetBlend(m_blend);
		m_color.p_Set3();
		if(m_texture!=null){
			if(!m_subPixelRendering){
				// The translation is truncated to whole pixels.
				bb_graphics.g_Translate((float)((int)m_position.m_x),(float)((int)m_position.m_y));
				bb_graphics.g_Rotate(m_rotation);
				bb_graphics.g_Scale(m_zoom.m_x,m_zoom.m_y);
			}else{
				bb_graphics.g_Translate(m_position.m_x,m_position.m_y);
				bb_graphics.g_Rotate(m_rotation);
				bb_graphics.g_Scale(m_zoom.m_x,m_zoom.m_y);
			}
			if(m_fill){
				// tile the texture over the whole virtual display
				float t_sx=m_position.m_x;
				float t_sy=m_position.m_y;
				float t_ex=(float)c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth+(float)(m_texture.p_Width()/2);
				float t_ey=(float)c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight+(float)(m_texture.p_Height()/2);
				while(true){
					if(bb_std_lang.length(m_textureFrames)>0){
						bb_graphics.g_DrawImage(m_textureFrames[(int)m_frame],t_sx-m_position.m_x,t_sy-m_position.m_y,0);
					}else{
						bb_graphics.g_DrawImage(m_texture,t_sx-m_position.m_x,t_sy-m_position.m_y,(int)m_frame);
					}
					t_sy+=(float)m_texture.p_Height();
					if(t_sy>t_ey){
						t_sy=m_position.m_y;
						t_sx+=(float)m_texture.p_Width();
						if(t_sx>t_ex){
							break;
						}
					}
				}
			}else if(bb_std_lang.length(m_textureFrames)>0){
				// With a frame array, m_frame picks the image and that image's frame 0 is drawn.
				bb_graphics.g_DrawImage(m_textureFrames[(int)m_frame],0.0f,0.0f,0);
			}else{
				if(m_texture!=null){
					// A frame index at or past the texture's frame count skips drawing instead.
					if(!(m_frame>=(float)m_texture.p_Frames())){
						bb_graphics.g_DrawImage(m_texture,0.0f,0.0f,(int)m_frame);
					}
				}
			}
		}
		// Children draw while this sprite's matrix is still pushed, so their positions are
		// relative to it.
		for(c_Enumerator14 t_=m_childs.p_ObjectEnumerator();t_.p_HasNext();){
			c_BaseNode t_s=t_.p_NextObject();
			if(bb_std_lang.as(c_Renderable.class,t_s)!=null){
				bb_std_lang.as(c_Renderable.class,t_s).p_OnRender();
			}
		}
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetBlend(t_oldBlend);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PopMatrix();
		bb_profiler.g_Done();
		// Undoes the device-wide scissor set for m_autoScaleBG, after the matrix has been popped.
		if(m_autoScaleBG){
			c_BaseApplication.m_GetInstance().m_virtualDisplay.p_ResetDefaultScissor();
		}
	}
}
