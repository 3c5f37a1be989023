// Stand-in for the engine's DataBuffer: a whole file's bytes.
package com.valrator.happygame;

import java.nio.charset.StandardCharsets;

class c_DataBuffer{
	byte[] m_data;
	/**
	 * Null when the file is missing.
	 */
	public static c_DataBuffer m_Load(String t_path){
		byte[] t_data=BBGame.Game().LoadData(t_path);
		if(t_data==null){
			return null;
		}
		c_DataBuffer t_buffer=new c_DataBuffer();
		t_buffer.m_data=t_data;
		return t_buffer;
	}
	/**
	 * The text from the offset to the end (read as UTF-8).
	 */
	public final String p_PeekString2(int t_offset,String t_encoding){
		// t_encoding is ignored here, while the engine's buffer also reads "ascii".
		return new String(m_data,t_offset,m_data.length-t_offset,StandardCharsets.UTF_8);
	}
	public final void Discard(){
		m_data=null;
	}
}
