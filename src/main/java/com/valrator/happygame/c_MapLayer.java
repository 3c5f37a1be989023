/*
 * Holds one tile layer's grid and draws it. Tiles are set, searched and replaced in m_data.
 * p_SetOffset scrolls the view, p_UpdateSpecialTiles advances and prunes the special tiles, and
 * p_OnRender draws the visible cells and then the special tiles. m_data must already hold at least
 * m_width columns by m_height rows before any call that reads it, because every loop indexes it as
 * [x][y] within those bounds.
 */
package com.valrator.happygame;

/**
 * One layer of a c_TiledMap. m_data holds the tile ids by [x][y] in tiles, flip bits included; 0
 * is empty. The layer draws the tiles in view at its offset, then its special tiles.
 */
class c_MapLayer{
	c_TiledMap m_parentMap=null;
	String m_name="";
	int m_width=0;
	int m_height=0;
	int m_x=0;
	int m_y=0;
	float m_opacity=1.0f;
	boolean m_visible=true;
	int[][] m_data=null;
	c_StringMap7 m_properties=(new c_StringMap7()).m_StringMap_new();
	c_StringMap7[][] m_tileProperties=null;
	c_List23 m_polylines=null;
	c_List25 m_rects=null;
	float m_offsetX=0.0f;
	float m_offsetY=0.0f;
	java.util.ArrayList<c_SpecialTile> m_specialTiles=new java.util.ArrayList<c_SpecialTile>();
	public final c_MapLayer m_MapLayer_new(c_TiledMap t_parentMap){
		m_parentMap=t_parentMap;
		return this;
	}
	public final void p_SetTile(int t_x,int t_y,int t_id){
		m_data[t_x][t_y]=t_id;
	}
	/**
	 * Scans row by row: the rest of row fromY from fromX, then the following rows from x 0.
	 * Returns {x, y} of the first tile equal to id, or {-1, -1}.
	 */
	public final int[] p_GetNextTileXY(int t_id,int t_fromX,int t_fromY){
		// When t_fromY is past the last row the loop never runs and {-1, -1} comes back. For
		// example, in a 3-wide layer, fromX 2 and fromY 0 checks (2,0), then (0,1), (1,1) and so
		// on.
		for(int t_y=t_fromY;t_y<m_height;t_y=t_y+1){
			for(int t_x=(t_y==t_fromY ? t_fromX : 0);t_x<m_width;t_x=t_x+1){
				if(m_data[t_x][t_y]==t_id){
					return new int[]{t_x,t_y};
				}
			}
		}
		return new int[]{-1,-1};
	}
	public final void p_ReplaceTile(int t_id,int t_newId){
		for(int t_x=0;t_x<m_width;t_x=t_x+1){
			for(int t_y=0;t_y<m_height;t_y=t_y+1){
				if(m_data[t_x][t_y]==t_id){
					m_data[t_x][t_y]=t_newId;
				}
			}
		}
	}
	public final void p_SetOffset(float t_x,float t_y){
		m_offsetX=t_x;
		m_offsetY=t_y;
	}
	public final void p_UpdateSpecialTiles(){
		for(int t_i=0;t_i<m_specialTiles.size();t_i=t_i+1){
			m_specialTiles.get(t_i).p_Update();
		}
		// Every tile updates before any is removed. Removal walks backwards so that deleting index
		// i does not shift the entries still to be checked.
		for(int t_i=m_specialTiles.size()-1;t_i>=0;t_i=t_i-1){
			if(m_specialTiles.get(t_i).p_IsDestroyed()){
				m_specialTiles.remove(t_i);
			}
		}
	}
	public final void p_OnRender(){
		if(!m_visible){
			return;
		}
		int t_tw=m_parentMap.m_tileWidth;
		int t_th=m_parentMap.m_tileHeight;
		c_VirtualDisplay t_vd=c_BaseApplication.m_GetInstance().m_virtualDisplay;
		// Only the columns and rows that reach into the virtual display are drawn.
		int t_x0=bb_math.g_Max(0,(int)Math.floor(m_offsetX/(float)t_tw));
		int t_y0=bb_math.g_Max(0,(int)Math.floor(m_offsetY/(float)t_th));
		// Example: with 32-pixel tiles, offset 40 and a 640-wide display, columns floor(40/32)=1
		// through floor(680/32)=21 are drawn, clamped to m_width-1.
		int t_x1=bb_math.g_Min(m_width-1,(int)Math.floor((m_offsetX+(float)t_vd.m_virtualWidth)/(float)t_tw));
		int t_y1=bb_math.g_Min(m_height-1,(int)Math.floor((m_offsetY+(float)t_vd.m_virtualHeight)/(float)t_th));
		for(int t_y=t_y0;t_y<=t_y1;t_y=t_y+1){
			for(int t_x=t_x0;t_x<=t_x1;t_x=t_x+1){
				int t_gid=m_data[t_x][t_y];
				if(t_gid!=0){
					c_Tileset t_ts=m_parentMap.p_GetTilesetForTileId(t_gid);
					// Clearing the flip bits and subtracting the tileset's first gid gives the
					// frame within that tileset's image. Subtracting the offset from the cell
					// position makes the layer scroll.
					bb_graphics.g_DrawImage(t_ts.m_image,(float)(t_x*t_tw)-m_offsetX,(float)(t_y*t_th)-m_offsetY,c_TiledMap.m_ClearRotationFlags(t_gid)-t_ts.m_firstGID);
				}
			}
		}
		// Special tiles draw after the grid, so they cover it.
		for(c_SpecialTile t_tile : m_specialTiles){
			t_tile.p_Render2(m_offsetX,m_offsetY);
		}
	}
}
