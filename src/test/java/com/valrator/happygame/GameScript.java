/*
 * Runs the whole game once per call through MonkeyGame.m_Run, with the script as its input and a
 * PrintStream into memory as its output, and returns that output as text. The exit code stays in a
 * static field for the tests to read after run returns. freshStorage must come before any run,
 * because it sets monkey.internal, the folder the game reads and writes internal files in. storage
 * names files in that same folder, so tests can plant or read .purchases around a run.
 */
package com.valrator.happygame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Runs the game through its start with a script, the way a player's input reaches it, and keeps
 * what it printed and its exit code. Each test starts with an empty internal storage folder.
 */
class GameScript{
	static int exitCode;
	/**
	 * Device pixels of the menu's entries (its 1024x768 is stretched over 1334x750).
	 */
	static final String PACK1="228 400",PACK2="667 400",PACK3="1106 400",SOUND="1284 39",MORE="240 674",UNLOCK_ALL="667 674",UNLIMITED_LIVES="195 98",AD_CLOSE="1300 30";
	/**
	 * From the start to level 1's ready screen, the ad closed.
	 */
	static final String TO_READY="frames 60\ntap "+PACK1+"\nframes 40\ntap "+AD_CLOSE+"\nframes 5\n";
	static void freshStorage(){
		try{
			System.setProperty("monkey.internal",Files.createTempDirectory("internal").toString());
		}catch(IOException t_e){
			throw new RuntimeException(t_e);
		}
	}
	static Path storage(String t_file){
		return Path.of(System.getProperty("monkey.internal"),t_file);
	}
	static String run(String t_script){
		ByteArrayOutputStream t_out=new ByteArrayOutputStream();
		// Each call overwrites exitCode, so a test must read it right after the run it checks.
		exitCode=MonkeyGame.m_Run(new StringReader(t_script),new PrintStream(t_out,true));
		return t_out.toString();
	}
	/**
	 * The script with a line repeated n times in its place: "hold 39\n"+repeat("key 38",30).
	 */
	static String repeat(String t_line,int t_n){
		return (t_line+"\n").repeat(t_n);
	}
}
