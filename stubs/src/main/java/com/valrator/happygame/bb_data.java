// Stand-in for the engine's data module: where a data path points.
package com.valrator.happygame;

class bb_data{
	/**
	 * A path without a scheme is in the data folder: "gfx/a.png" is "monkey://data/gfx/a.png".
	 */
	static String g_FixDataPath(String t_path){
		return t_path.contains("://") ? t_path : "monkey://data/"+t_path;
	}
}
