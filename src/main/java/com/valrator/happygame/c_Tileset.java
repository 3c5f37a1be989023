/*
 * Describes one tileset and loads its image as a strip of equal tiles, so every global id in its
 * range maps to a frame.
 */
package com.valrator.happygame;

/**
 * A Tiled tileset: one image cut row by row into tiles of m_tileWidth x m_tileHeight. Global id
 * gid is frame gid - m_firstGID; m_tileProperties is keyed by that local id.
 */
class c_Tileset{
	static String m_directory;
	int m_firstGID=0;
	String m_name="";
	int m_tileWidth=0;
	int m_tileHeight=0;
	c_StringMap7 m_properties=(new c_StringMap7()).m_StringMap_new();
	c_IntMap5 m_tileProperties=(new c_IntMap5()).m_IntMap_new();
	c_Image m_image=null;
	public final c_Tileset m_Tileset_new(){
		return this;
	}
	public final void p_LoadImage(String t_name){
		String t_path=m_directory+t_name;
		// Loaded whole first to learn how many tiles the sheet holds.
		c_Image t_sheet=bb_graphics.g_LoadImage(t_path,1,c_Image.m_DefaultFlags);
		// Example: a 256x128 sheet with 32x32 tiles holds 8*4 = 32 tiles. Integer division drops
		// partial tiles at the right or bottom edge.
		int t_count=(t_sheet.p_Width()/m_tileWidth)*(t_sheet.p_Height()/m_tileHeight);
		t_sheet.p_Discard();
		m_image=bb_graphics.g_LoadImage2(t_path,m_tileWidth,m_tileHeight,t_count,c_Image.m_DefaultFlags);
	}
	public final int p_GetLastGID(){
		// Gives the last global id covered, so p_LoadImage must run first. Example: firstGID 33
		// with 32 frames gives 64.
		return m_firstGID+m_image.p_Frames()-1;
	}
}
