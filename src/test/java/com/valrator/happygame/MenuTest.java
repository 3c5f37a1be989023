/*
 * Drives the main menu by script and checks its draws, with positions in device pixels. The static
 * import of GameScript gives direct access to run, freshStorage, exitCode and the entries' tap
 * positions. screens splits a run's output at each menu background, so s[1] onward are the menu's
 * screens in order. Some tests cast the current scene to c_SceneMenu after a run to change it
 * directly.
 */
package com.valrator.happygame;

import static com.valrator.happygame.GameScript.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The main menu, driven through the start; menu.txt positions in device pixels. */
class MenuTest{
	static final String URL="open url https://play.google.com/store/apps/developer?id=example";

	@BeforeEach
	void fresh(){
		freshStorage();
	}

	/** The screens of a run, each starting at the menu background's draw. */
	static String[] screens(String script){
		// The split uses the file name, not the line, so each piece begins mid-line, and s[0]
		// holds everything printed before the first menu screen.
		return run(script).split("bg1024.jpg");
	}

	// Entries slide from their start to their end positions; buttons, switch and offers drawn.
	@Test
	void menuSlidesInAndDrawsItsEntries(){
		String[] s=screens("frames 1\nscreen\nframes 40\nscreen\n");
		// logo 400x128, mid handle: start (512,-100) and end (512,80) of 1024x768 on 1334x750
		assertTrue(s[1].contains("logo.png frame 0 at 406,-160"));
		// Worked numbers: the left edge 512-200=312 times 1334/1024 gives 406. The top 80-64=16
		// times 750/768 gives 15.6, drawn as 16, and the start's -164 gives -160.2, drawn as -160.
		assertTrue(s[2].contains("logo.png frame 0 at 406,16"));
		for(String d:new String[]{"menu.png frame 1 at 0,205","menu.png frame 3 at 439,205","menu.png frame 6 at 878,205",
				"menu/sfx.png frame 0 at 1240,6","unlimitedlives.png frame 0 at 17,9","more.png frame 0 at 52,598","more.png frame 2 at 479,598"}){
			assertTrue(s[2].contains(d),d);
		}
		// No frame 4 (remove ads) is drawn in this build.
		assertFalse(s[2].contains("more.png frame 4"),"remove ads only in ad-based builds");
	}

	// 37/39 move and wrap, 38/40 change rows, the selected entry shows its selected frame.
	@Test
	void keyboardMovesTheSelection(){
		String[] s=screens("frames 40\nkey 37\nscreen\nkey 39\nkey 40\nscreen\nkey 38\nscreen\n");
		assertEquals(0,exitCode);
		// From pack 1, key 37 wraps to unlimited lives, which is drawn selected, while pack 1
		// falls back to frame 0.
		assertTrue(s[1].contains("unlimitedlives.png frame 1") && s[1].contains("menu.png frame 0 at 0,205"));
		// Key 39 returns to pack 1 and key 40 goes down to more games.
		assertTrue(s[2].contains("more.png frame 1 at 52,598"));
		// Key 38 goes back up to pack 1.
		assertTrue(s[3].contains("menu.png frame 1 at 0,205") && s[3].contains("more.png frame 0"));
	}

	// Level pack 1 by key 79 or tap starts the game with menu.txt's levelpack-1.
	@Test
	void levelPackOneStartsTheGame(){
		// Key 79 with the default selection of pack 1 starts it.
		String out=run("frames 40\nkey 79\nframes 40\ntap "+AD_CLOSE+"\nframes 5\nscreen\n");
		assertTrue(out.contains("text \"GET READY FOR LEVEL 1 - 1\""));
		// The start level, end level and pack come from menu.txt's levelpack-1 section.
		assertArrayEquals(new int[]{1,2,1},new int[]{c_SceneGame.m_startLevel,c_SceneGame.m_endLevel,c_SceneGame.m_levelPack});
		assertTrue(run(TO_READY+"screen\n").contains("text \"GET READY FOR LEVEL 1 - 1\""));
	}

	// Tap or key 89 switches the music off and on, flips the frame, and the next start stays silent.
	@Test
	void musicSwitchTogglesAndIsSaved(){
		String[] s=screens("frames 40\ntap "+SOUND+"\nframes 2\nscreen\nkey 89\nframes 2\nscreen\nkey 89\nframes 2\n");
		// The tap's "music stop" is printed before the first screen, so it lies in s[0].
		assertTrue(s[0].contains("music stop") && s[1].contains("menu/sfx.png frame 1"));
		assertTrue(s[1].contains("music sfx/title.mp3 loop") && s[2].contains("menu/sfx.png frame 0"));
		assertTrue(s[2].contains("music stop"));
		// Storage is only reset before each test, so this second run reads the saved setting and
		// plays no title music.
		assertFalse(run("frames 40\n").contains("music sfx/title.mp3"));
	}

	// More games opens menu.txt's googlePlayUrl by tap or by key 79 while selected.
	@Test
	void moreGamesOpensTheUrl(){
		assertTrue(run("frames 40\ntap "+MORE+"\n").contains(URL));
		// Key 40 moves the selection down to more games first.
		assertTrue(run("frames 40\nkey 40\nkey 79\n").contains(URL));
		assertFalse(run("frames 40\nkey 79\n").contains(URL),"only while selected");
	}

	// With enabled=0, a hidden more-games entry is left out of the keyboard selection.
	@Test
	void hiddenMoreGamesIsNotSelectable(){
		run("frames 40\n");
		c_SceneMenu menu=(c_SceneMenu)c_Application.m_GetInstance().p_GetSceneManager().m_currentScene;
		menu.m_more.m_visible=false;
		// Rebuilds the selection list without the hidden entry.
		menu.p_UpdateButtons();
		assertEquals(5,menu.m_selection.p_Count());
		// Five steps go through every entry in the list once, and none of them selects more games.
		for(int i=0;i<5;i++){
			menu.p_UpdateSelection(1);
			assertFalse(menu.m_more.m_selected);
		}
	}
}
