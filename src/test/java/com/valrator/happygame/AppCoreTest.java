/*
 * Checks the application core by running scripts through GameScript.run, which feeds frames, taps,
 * keys and commands to the game and returns everything it printed. Assertions then look for draw,
 * music and alert lines in that log. Several tests read or change the c_Application singleton or
 * its current scene, so they need a run first to leave that state behind. The rest build engine
 * objects directly (event manager, fader, timeline, sprites, ini reader) and pin down their rules
 * with worked numbers.
 */
package com.valrator.happygame;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The application core (start, scene switching, touch mapping, suspend, back) and the
 * rules it rests on.
 */
class AppCoreTest{
	/**
	 * The draw line of a rectangle covering the whole 1334x750 device; a screen that contains it
	 * was drawn with the fader's overlay on top.
	 */
	static final String FADER="rect 0,0 1334x750";

	@BeforeEach
	void fresh(){
		// Points internal storage at a new temp folder, so saved purchases or settings never carry
		// over from one test to the next.
		GameScript.freshStorage();
	}

	/**
	 * The output cut where a frame starts drawing its background: [before, screen 1, ...].
	 */
	static String[] screens(String out){
		// The lookahead splits before a background line without consuming it, so each screen keeps
		// its background as its first line; s[0] holds what was printed before the first screen,
		// such as the start's music line.
		return out.split("\n(?=image gfx/(menu/bg1024|ready)\\.jpg)");
	}

	// Start: the menu is entered and drawn under the fader's black, gone after ~30 frames; title loops.
	@Test
	void startFadesInToTheMenu(){
		String[] s=screens(GameScript.run("frames 1\nscreen\nframes 40\nscreen\n"));
		assertEquals("menu",c_Application.m_GetInstance().p_GetSceneManager().m_currentScene.p_GetName());
		// Only the two `screen` commands print draws, so two screens plus the log before them give
		// three pieces.
		assertEquals(3,s.length);
		assertTrue(s[0].contains("music sfx/title.mp3 loop"),s[0]);
		assertTrue(s[1].contains(FADER),s[1]);
		// By the second screen 41 frames have passed, more than the fader's 30, so no overlay
		// remains.
		assertFalse(s[2].contains(FADER),s[2]);
	}

	// Switching: the menu draws while the fader darkens, then only the game scene, fading in.
	@Test
	void levelPackSwitchesScenesThroughTheFader(){
		// Pack 1 is tapped at frame 60; 10 frames later the menu is still shown under the
		// darkening fader, 25 frames later the ready screen is under the fader fading in, and 60
		// frames after that the fade is over.
		String[] s=screens(GameScript.run("frames 60\ntap "+GameScript.PACK1+"\nframes 10\nscreen\nframes 25\nscreen\nframes 60\nscreen\n"));
		assertEquals(4,s.length);
		assertTrue(s[1].startsWith("image gfx/menu/bg1024.jpg") && s[1].contains(FADER),s[1]);
		assertTrue(s[2].startsWith("image gfx/ready.jpg") && s[2].contains(FADER),s[2]);
		assertTrue(s[3].contains("text \"GET READY FOR LEVEL 1 - 1\"") && !s[3].contains(FADER),s[3]);
	}

	// Touch mapping: the sound switch (virtual 952..1017 x 7..72 of the 1024x768 stretched over
	// 1334x750) answers a tap just inside its corner, not one just outside either edge.
	@Test
	void tapsMapToVirtualPixels(){
		// Worked numbers: x scales by 1334/1024 (about 1.303) and y by 750/768 (about 0.977). 1237
		// maps to about 949.6, left of 952; y 75 maps to about 76.8, below 72; the tap at 1244,68
		// maps to about 954.9,69.6, which is inside.
		assertFalse(GameScript.run("frames 60\ntap 1237 39\n").contains("music stop"));
		assertFalse(GameScript.run("frames 60\ntap 1284 75\n").contains("music stop"));
		assertTrue(GameScript.run("frames 60\ntap 1244 68\n").contains("music stop"));
	}

	// Suspend and resume reach the sound manager and the menu: music pauses and stops, then resumes.
	@Test
	void suspendAndResumeTheMusic(){
		String out=GameScript.run("frames 60\nsuspend\nresume\n");
		// The order matters: the pause is followed by the menu's stop, and after the resume the
		// menu starts the title loop again.
		assertTrue(out.endsWith("music pause\nmusic stop\nmusic resume\nmusic sfx/title.mp3 loop\n"),out);
	}

	// Back in the game scene is handled there (it asks to leave) and the app goes on.
	@Test
	void backInTheGameSceneAsksToLeave(){
		String out=GameScript.run(GameScript.TO_READY+"back\nframes 5\nscreen\n");
		int alert=out.indexOf("alert Leave level: Do you want to leave the level? [Yes|No]");
		// The ready screen's text must appear after the alert, so the frames kept running with the
		// game scene current.
		assertTrue(alert>0 && out.indexOf("GET READY FOR LEVEL 1 - 1",alert)>0,out);
		assertFalse(out.contains("app ended"),out);
	}

	// Virtual display: stretched per axis without offset; a touch maps back through the zoom.
	@Test
	void virtualDisplayZoomAndOffset(){
		// Presses touch 0 at device 668,376 and leaves the application instance in place for the
		// lines below.
		GameScript.run("press 668 376\n");
		c_Application app=c_Application.m_GetInstance();
		app.p_SetVirtualSize(1000,500);
		app.p_UpdateVirtualDisplay();
		c_VirtualDisplay d=app.m_virtualDisplay;
		assertArrayEquals(new float[]{1.334f,1.5f,0,0},new float[]{d.m_zoomX,d.m_zoomY,d.m_offsetX,d.m_offsetY},1e-4f);
		// 668/1.334 is about 500.7 and 376/1.5 is about 250.7; both are cut down to 500 and 250.
		assertArrayEquals(new int[]{500,250},new int[]{app.p_VirtualMouseX(0),app.p_VirtualMouseY(0)});
	}

	// Event manager: a component that joins mid-dispatch updates from the next one; one removed
	// mid-dispatch before its turn is skipped.
	@Test
	void componentsJoinAndLeaveWhileDispatching(){
		List<String> log=new ArrayList<>();
		c_EventManager em=new c_EventManager();
		c_Updateable late=t_d->log.add("late"),removed=t_d->log.add("removed");
		// The first component's update removes itself and `removed`, then registers `late`, all
		// during the first dispatch.
		em.p_RegisterComponent(new c_Updateable(){
			public void p_OnUpdate2(float t_d){
				log.add("first");
				em.p_RemoveComponent(this);
				em.p_RemoveComponent(removed);
				em.p_RegisterComponent(late,"late",0);
			}
		},"first",0);
		em.p_RegisterComponent(removed,"removed",0);
		em.p_OnUpdate2(1f);
		em.p_OnUpdate2(1f);
		// The first dispatch logs only "first": `removed` is skipped and `late` does not run yet.
		// The second dispatch logs only "late", because "first" is gone.
		assertEquals(List.of("first","late"),log);
	}

	// Tweens: the fader's 500 ms take 30 updates of 1.0; a timeline looping forever starts its
	// first tween again after its last, one played once finishes.
	@Test
	void tweenAndTimelineTiming(){
		c_SolidFader f=new c_SolidFader().m_SolidFader_new();
		f.p_FadeIn();
		// Each update of 1.0 is one frame at 60 per second, so 500 ms takes 30 updates; after 29
		// the fade is not finished.
		update(f::p_OnUpdate2,29);
		assertFalse(f.p_IsFinished());
		update(f::p_OnUpdate2,1);
		// The 30th update finishes the fade in, and alpha ends at 0.
		assertTrue(f.p_IsFinished() && f.p_GetValue(0)==0f);
		c_Timeline t=timeline(f,-1);
		// Each tween takes 3 updates. Updates 1 to 6 play both tweens, and update 7 is the first
		// step of the first tween again, so alpha is 0 + 1/3.
		update(t::p_OnUpdate2,7);
		assertEquals(1/3f,f.p_GetValue(0),1e-4f);
		assertFalse(t.p_IsFinished());
		t=timeline(f,1);
		// Played once, both tweens end after 6 updates and the timeline reports finished.
		update(t::p_OnUpdate2,6);
		assertTrue(t.p_IsFinished());
	}

	/**
	 * Sends n updates of 1.0; a method reference such as f::p_OnUpdate2 serves as the
	 * c_Updateable.
	 */
	static void update(c_Updateable u,int n){
		for(int i=0;i<n;i++){
			u.p_OnUpdate2(1f);
		}
	}

	/**
	 * Two tweens of 50 ms (3 updates) of the fader's alpha: 0 to 1, then 1 to 0.
	 */
	static c_Timeline timeline(c_SolidFader f,int loops){
		c_Timeline t=new c_Timeline().m_Timeline_new();
		for(int from=0;from<2;from++){
			c_Tween tw=new c_Tween().m_Tween_new().p_SetDurationInMillisecs(50);
			// from=0 gives the tween 0 to 1 and from=1 gives 1 to 0; index 0 is the fader's alpha,
			// which the tween test reads through p_GetValue(0).
			tw.p_Add3(f,0).p_FromValue(from).p_ToValue(1-from);
			t.p_Push9(tw);
		}
		t.p_Loop(loops);
		t.p_Start();
		return t;
	}

	// Sprites: a sprite's offset adds its own and its parents' positions; the tween map's keys
	// compare one way round as the opposite of the other.
	@Test
	void spriteOffsetAndTweenKeyOrder(){
		// Runs the start with no input so the engine's globals exist before the sprites and map
		// are built.
		GameScript.run("");
		c_Sprite parent=new c_Sprite().m_Sprite_new5(),child=new c_Sprite().m_Sprite_new5();
		parent.m_position=new c_Vector2D().m_Vector2D_new(10f,20f);
		child.m_position=new c_Vector2D().m_Vector2D_new(1f,2f);
		child.m_parent=parent;
		// 10+1 and 20+2: the child's own position plus its parent's.
		assertArrayEquals(new float[]{11f,22f},child.p_GetOffsetPosition());
		c_SpriteTweenMap map=new c_SpriteTweenMap().m_SpriteTweenMap_new();
		c_Sprite2 a=new c_Sprite2(),b=new c_Sprite2();
		// Two distinct sprites must compare with opposite signs either way round, and a sprite
		// must equal itself, or the map's ordering breaks.
		assertEquals(-map.p_Compare3(a,b),map.p_Compare3(b,a));
		assertEquals(0,map.p_Compare3(a,a));
	}

	// Dates: mktime takes the calendar year and gives seconds since 1970 in local time.
	@Test
	void mktimeCalendarYear(){
		// The expected value comes from Java's time API in the system zone, so mktime is passed
		// the year as written, not as an offset from 1900.
		assertEquals(java.time.LocalDateTime.of(2026,12,15,10,30,5).atZone(java.time.ZoneId.systemDefault()).toEpochSecond(),DateTime.mktime(2026,12,15,10,30,5));
	}

	// Ini: sections in file order, the value after the first "=", "" and 0 for what is missing, 0 for text.
	@Test
	void iniValues(){
		GameScript.run("");
		c_IniReader ini=c_IniReader.m_Load("monkey://data/data/menu.txt");
		List<String> names=new ArrayList<>();
		for(c_Enumerator11 e=ini.m_sections.p_ObjectEnumerator();e.p_HasNext();){
			names.add(e.p_NextObject().m_name);
		}
		assertEquals(List.of("logo","moreGames","unlimitedLives","unlockAll","removeAds","levelpack-1","levelpack-2","levelpack-3","soundOnOff","links"),names);
		// The logo's start y, which MenuTest sees drawn at -160 in device pixels.
		assertEquals(-100,ini.p_GetValueAsInt("logo","startY"));
		assertEquals("https://play.google.com/store/apps/developer?id=example",ini.p_GetValue2("links","googlePlayUrl"));
		// A value that is not a number reads as 0, not as an error.
		assertEquals(0,ini.p_GetValueAsInt("links","googlePlayUrl"));
		assertEquals("",ini.p_GetValue2("logo","missing"));
		// A missing key gives "" and a missing section gives 0.
		assertEquals(0,ini.p_GetValueAsInt("missing","startY"));
	}
}
