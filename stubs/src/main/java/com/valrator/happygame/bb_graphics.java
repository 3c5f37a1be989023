// Stand-in for the engine's graphics module: keeps the matrix and blend state for real and records draws for the headless run.
package com.valrator.happygame;

/**
 * Draws are recorded in device pixels through the current matrix, as `screen` prints them. The
 * devices are kept only for bb_.bbInit: the stand-in draws to no device.
 */
class bb_graphics{
	static Object g_device;
	static Object g_renderDevice;
	static c_GraphicsContext g_context;
	static Object g_GetGraphicsDevice(){
		return g_device;
	}
	/**
	 * Null when the file is missing.
	 */
	static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		gxtkSurface t_surface=gxtkSurface.Load(bb_data.g_FixDataPath(t_path));
		return t_surface==null ? null : (new c_Image()).m_Image_new().p_Init2(t_surface,t_frames,t_flags);
	}
	static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		gxtkSurface t_surface=gxtkSurface.Load(bb_data.g_FixDataPath(t_path));
		return t_surface==null ? null : (new c_Image()).m_Image_new().p_Init(t_surface,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
	}
	static c_Image g_CreateImage(int t_width,int t_height,int t_frames,int t_flags){
		return (new c_Image()).m_Image_new().p_Init2(new gxtkSurface("(created)",t_width*t_frames,t_height),t_frames,t_flags);
	}
	/**
	 * Every frame starts with a fresh record and the default state.
	 */
	static void g_BeginRender(){
		BBGame.Game().m_draws.clear();
		g_context.m_matrixStack.clear();
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetBlend(0);
	}
	/**
	 * Clearing the screen wipes what was drawn before in the frame.
	 */
	static int g_Cls(float t_r,float t_g,float t_b){
		// The colour is ignored, while the engine fills the screen with it.
		BBGame.Game().m_draws.clear();
		return 0;
	}
	static int g_SetColor(float t_r,float t_g,float t_b){
		// The colour is ignored here, while in the engine it tints every later draw.
		return 0;
	}
	static int g_SetAlpha(float t_alpha){
		// Ignored here, while the engine applies the alpha to later draws.
		return 0;
	}
	static int g_GetBlend(){
		return g_context.m_blend;
	}
	static int g_SetBlend(int t_blend){
		g_context.m_blend=t_blend;
		return 0;
	}
	static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		// Ignored here, so nothing is clipped, while the engine limits later draws to this
		// rectangle.
		return 0;
	}
	static float[] g_GetMatrix(){
		c_GraphicsContext t_c=g_context;
		return new float[]{t_c.m_ix,t_c.m_iy,t_c.m_jx,t_c.m_jy,t_c.m_tx,t_c.m_ty};
	}
	static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		t_c.m_ix=t_ix;
		t_c.m_iy=t_iy;
		t_c.m_jx=t_jx;
		t_c.m_jy=t_jy;
		t_c.m_tx=t_tx;
		t_c.m_ty=t_ty;
		return 0;
	}
	static int g_PushMatrix(){
		g_context.m_matrixStack.push(g_GetMatrix());
		return 0;
	}
	static int g_PopMatrix(){
		float[] t_m=g_context.m_matrixStack.pop();
		return g_SetMatrix(t_m[0],t_m[1],t_m[2],t_m[3],t_m[4],t_m[5]);
	}
	/**
	 * Multiplies the current matrix by the given one (applied first).
	 */
	static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		float[] t_i=g_Point(t_ix,t_iy,false);
		float[] t_j=g_Point(t_jx,t_jy,false);
		float[] t_t=g_Point(t_tx,t_ty,true);
		return g_SetMatrix(t_i[0],t_i[1],t_j[0],t_j[1],t_t[0],t_t[1]);
	}
	static int g_Translate(float t_x,float t_y){
		return g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	static int g_Scale(float t_x,float t_y){
		return g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	static int g_Rotate(float t_degrees){
		float t_cos=(float)Math.cos(t_degrees*bb_std_lang.D2R);
		float t_sin=(float)Math.sin(t_degrees*bb_std_lang.D2R);
		return g_Transform(t_cos,-t_sin,t_sin,t_cos,0.0f,0.0f);
	}
	/**
	 * A point (or, without the translation, a direction) through the current matrix.
	 */
	static float[] g_Point(float t_x,float t_y,boolean t_translate){
		c_GraphicsContext t_c=g_context;
		return new float[]{t_x*t_c.m_ix+t_y*t_c.m_jx+(t_translate ? t_c.m_tx : 0.0f),t_x*t_c.m_iy+t_y*t_c.m_jy+(t_translate ? t_c.m_ty : 0.0f)};
	}
	static void g_Record(String t_before,float t_x,float t_y,String t_after){
		float[] t_p=g_Point(t_x,t_y,true);
		BBGame.Game().m_draws.add(t_before+Math.round(t_p[0])+","+Math.round(t_p[1])+t_after);
	}
	/**
	 * Recorded at the frame's top-left: the point less the handle.
	 */
	static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		g_Record("image "+t_image.m_surface.m_path+" frame "+t_frame+" at ",t_x-t_image.m_tx,t_y-t_image.m_ty,"");
		return 0;
	}
	static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_DrawImage(t_image,0.0f,0.0f,t_frame);
		return g_PopMatrix();
	}
	/**
	 * Recorded as its top-left corner and its size, both through the matrix.
	 */
	static int g_DrawRect(float t_x,float t_y,float t_width,float t_height){
		float[] t_size=g_Point(t_width,t_height,false);
		g_Record("rect ",t_x,t_y," "+Math.round(t_size[0])+"x"+Math.round(t_size[1]));
		return 0;
	}
	static int g_DrawText(String t_text,float t_x,float t_y){
		g_Record("text \""+t_text+"\" at ",t_x,t_y,"");
		return 0;
	}
}
