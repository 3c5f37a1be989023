// Stand-in for an outside bitmap-font module: fixed-width glyphs drawn through the graphics text call.
package com.valrator.happygame;

/**
 * The font file is a descriptor whose line "glyphWidth=N" gives the width of every glyph in
 * pixels; its other lines are ignored.
 */
class c_BitmapFont{
	int m_glyphWidth;
	public final c_BitmapFont m_BitmapFont_new(String t_path,boolean t_dynamicLoad){
		String t_text=bb_app.g_LoadString(t_path);
		if(t_text.isEmpty()){
			bb_std_lang.error("Cannot load font "+t_path);
		}
		for(String t_line:t_text.split("\n")){
			String[] t_pair=t_line.split("=");
			if(t_pair[0].trim().equals("glyphWidth")){
				m_glyphWidth=Integer.parseInt(t_pair[1].trim());
			}
		}
		return this;
	}
	/**
	 * Align 1 left, 2 centre, 3 right of x; y is the top.
	 */
	public final void p_DrawText(String t_text,float t_x,float t_y,int t_align){
		bb_graphics.g_DrawText(t_text,t_x-p_GetTxtWidth2(t_text)*(t_align-1)/2.0f,t_y);
	}
	public final void p_DrawText2(String t_text,float t_x,float t_y){
		p_DrawText(t_text,t_x,t_y,1);
	}
	public final int p_GetTxtWidth2(String t_text){
		return t_text.length()*m_glyphWidth;
	}
}
