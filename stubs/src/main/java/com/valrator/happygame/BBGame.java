// Stand-in for the engine's BBGame: the running game's device size, simulated clock, input, alert, output and paths.
package com.valrator.happygame;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * MonkeyGame.m_Run makes a fresh one for every run; each frame is 1/60 s of simulated time.
 * "monkey://data/X" and a plain "X" are the classpath resource "monkey/X"; "monkey://internal/X"
 * is X in the folder named by the system property monkey.internal (default: "internal").
 */
class BBGame{
	static BBGame m_game=new BBAndroidGame(System.out);
	PrintStream m_out;
	c_GameDelegate m_delegate;
	int m_width=Integer.parseInt(MonkeyConfig.GLFW_WINDOW_WIDTH);
	int m_height=Integer.parseInt(MonkeyConfig.GLFW_WINDOW_HEIGHT);
	int m_frames;
	/**
	 * Indexed by key code, touch i at 384+i (the engine's KEY_TOUCH0); hits count since the last
	 * update.
	 */
	int[] m_keyDown=new int[512];
	int[] m_keyHit=new int[512];
	float[] m_touchX=new float[32];
	float[] m_touchY=new float[32];
	/**
	 * What the last (or current) frame drew, as `screen` prints it.
	 */
	ArrayList<String> m_draws=new ArrayList<>();
	AlertDelegate m_alert;
	String[] m_alertButtons;
	BBGame(PrintStream t_out){
		m_out=t_out;
	}
	static BBGame Game(){
		return m_game;
	}
	final int Millisecs(){
		// Simulated time, frames times 1000/60 (30 frames give 500), where the engine reads a real
		// clock.
		return (int)(m_frames*1000L/60);
	}
	/**
	 * The file's bytes, or null when it is missing.
	 */
	final byte[] LoadData(String t_path){
		try{
			Path t_file=InternalPath(t_path);
			if(t_file!=null){
				return Files.exists(t_file) ? Files.readAllBytes(t_file) : null;
			}
			if(t_path.startsWith("monkey://data/")){
				t_path=t_path.substring(14);
			}else if(t_path.contains("://")){
				return null;
			}
			try(InputStream t_in=BBGame.class.getClassLoader().getResourceAsStream("monkey/"+t_path)){
				return t_in==null ? null : t_in.readAllBytes();
			}
		}catch(IOException t_e){
			return null;
		}
	}
	final String LoadString(String t_path){
		byte[] t_data=LoadData(t_path);
		return t_data==null ? null : new String(t_data,StandardCharsets.UTF_8);
	}
	/**
	 * The file of a "monkey://internal/" path; null for any other path.
	 */
	final Path InternalPath(String t_path){
		return t_path.startsWith("monkey://internal/") ? Paths.get(System.getProperty("monkey.internal","internal"),t_path.substring(18)) : null;
	}
	final void SaveString(String t_path,String t_text){
		try{
			Path t_file=InternalPath(t_path);
			Files.createDirectories(t_file.toAbsolutePath().getParent());
			Files.writeString(t_file,t_text);
		}catch(IOException t_e){
			throw new UncheckedIOException(t_e);
		}
	}
}
