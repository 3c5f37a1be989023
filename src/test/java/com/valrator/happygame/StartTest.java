package com.valrator.happygame;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Issue 2: the start, as its "Done when" checks it.
 */
class StartTest{
	@BeforeEach
	void fresh(){
		GameScript.freshStorage();
	}

	// The start reaches the menu: its draws and the looping title music.
	@Test
	void startShowsTheMenu(){
		String out=GameScript.run("frames 120\nscreen\n");
		assertTrue(out.contains("music sfx/title.mp3 loop"),out);
		assertTrue(out.contains("image gfx/menu/bg1024.jpg frame 0 at 0,0"),out);
		assertTrue(out.contains("image gfx/menu/logo.png frame 0 at 406,16"),out);
		assertEquals(0,GameScript.exitCode);
	}

	// The back button on the menu ends the app; nothing runs after it.
	@Test
	void backOnTheMenuEndsTheApp(){
		String out=GameScript.run("frames 10\nback\nframes 5\nscreen\n");
		assertTrue(out.endsWith("app ended\n"),out);
		assertEquals(0,GameScript.exitCode);
	}

	// A data file the code names and cannot find ends the run with "error: ..." and exit 1: the
	// map's tileset image, looked up (once the engine is set up) in a folder that does not exist.
	@Test
	void missingDataFileEndsTheRun(){
		Reader script=new StringReader("frames 60\ntap "+GameScript.PACK1+"\nframes 40\n"){
			@Override
			public int read(char[] buf,int off,int len) throws IOException{
				c_Tileset.m_directory="missing/";
				return super.read(buf,off,len);
			}
		};
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		assertEquals(1,MonkeyGame.run(script,new PrintStream(out,true)));
		assertTrue(out.toString().endsWith("error: Cannot load tileset image missing/tiles.png\n"),out.toString());
	}
}
