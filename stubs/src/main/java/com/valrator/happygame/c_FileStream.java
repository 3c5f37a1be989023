// Stand-in for the engine's FileStream: reads a whole file, or writes one in internal storage when closed.
package com.valrator.happygame;

class c_FileStream{
	String m_path;
	boolean m_write;
	/**
	 * Read: what is left to read. Write: what was written so far.
	 */
	String m_text;
	/**
	 * Mode "r" or "w"; null when the file is missing, or for "w" outside internal storage.
	 */
	public static c_FileStream m_Open(String t_path,String t_mode){
		c_FileStream t_stream=new c_FileStream();
		t_stream.m_path=t_path;
		// Every mode but "w" reads here, while the engine's stream also takes "u" and "a".
		if(t_mode.equals("w")){
			if(BBGame.Game().InternalPath(t_path)==null){
				return null;
			}
			t_stream.m_write=true;
			t_stream.m_text="";
		}else{
			t_stream.m_text=BBGame.Game().LoadString(t_path);
			if(t_stream.m_text==null){
				return null;
			}
		}
		return t_stream;
	}
	/**
	 * The rest of the file (read as UTF-8).
	 */
	public final String p_ReadString2(String t_encoding){
		String t_text=m_text;
		m_text="";
		return t_text;
	}
	public final void p_WriteString(String t_text,String t_encoding){
		m_text+=t_text;
	}
	public final void p_Close(){
		if(m_write){
			BBGame.Game().SaveString(m_path,m_text);
		}
	}
}
