/*
 * Checks the start with fresh storage. A 120-frame run must show the menu's draws, the title loop
 * and exit code 0. Back on the menu must end the app with nothing printed after it. Loading a map
 * file that does not exist must stop the engine with an error naming the full data path.
 */
package com.valrator.happygame;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The start: the menu comes up, back ends the app, a missing level file ends with an error.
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
		// The frames and screen after back print nothing, so "app ended" is the last output.
		assertTrue(out.endsWith("app ended\n"),out);
		assertEquals(0,GameScript.exitCode);
	}

	// A map file the code names and cannot find stops the engine with an error.
	@Test
	void missingMapFileIsAnError(){
		GameScript.run("");
		bb_std_lang.EngineError e=assertThrows(bb_std_lang.EngineError.class,()->new c_TiledMap().m_TiledMap_new().p_Load("map/missing.json"));
		assertEquals("Couldnt load Level-file: monkey://data/map/missing.json",e.getMessage());
	}
}
