/*
 * Plays level pack 1 from level 1's ready screen: run puts TO_READY in front of each script, and
 * the tests then check the printed draw and sound lines. lines keeps only the output lines that
 * contain a given text, so hearts, ready screens or slugs can be counted. game() casts the current
 * scene after a run, so a test can change level state directly; it only works while the game scene
 * is current. The rule tests build c_TiledMap layers and tilesets from JSON and the bullet pool
 * from scratch.
 */
package com.valrator.happygame;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Level play from level pack 1 (scripts start on level 1's ready screen). */
class LevelTest{
	/**
	 * PLAY presses key 32 and keeps 39 held; FALL is a PLAY that ends in a fall and then releases
	 * 39, and tests chain it to lose hearts.
	 */
	static final String PLAY="key 32\nhold 39\n",FALL=PLAY+"frames 68\nkey 38\nframes 100\nfree 39\n";
	@BeforeEach
	void fresh(){
		GameScript.freshStorage();
	}
	static String run(String script){
		return GameScript.run(GameScript.TO_READY+script);
	}
	static List<String> lines(String out,String part){
		// Matches anywhere in the line, so "heart.png" counts each heart draw line once.
		return out.lines().filter(l->l.contains(part)).toList();
	}
	static c_SceneGame game(){
		return (c_SceneGame)c_Application.m_GetInstance().p_GetSceneManager().m_currentScene;
	}
	@Test // Ready screen; Play starts the level music, Exit returns to the menu
	void readyScreenPlayAndExit(){
		// The tap at 667,293 is Play; the level music must be the last thing printed.
		String out=run("screen\ntap 667 293\nframes 2\n");
		assertTrue(out.contains("text \"GET READY FOR LEVEL 1 - 1\"")&&out.contains("text \"Play\"")&&out.contains("text \"Exit\""));
		assertTrue(out.strip().endsWith("music sfx/ingame1.mp3 loop"));
		// A second run from the ready screen, where key 27 acts as Exit and leads back to the
		// title music.
		assertTrue(run("key 27\nframes 60\n").strip().endsWith("music sfx/title.mp3 loop"));
	}
	@Test // Running and jumping right: the camera keeps the player mid-screen, coins count, a slug's top bounces
	void runCollectAndBounceOnSlug(){
		String out=run(PLAY+GameScript.repeat("key 38",200)+"screen\n");
		// The regex asks for the player drawn at a device x from 600 to 699, near the middle of
		// 1334, and "010" is the coin counter.
		assertTrue(out.matches("(?s).*avatar\\.png frame \\d+ at 6\\d\\d,.*")&&out.contains("text \"010\""));
		// The enemy jump sound must come right after the trampoline sound, and the slug must be
		// drawn in frame 2.
		assertTrue(out.contains("sound sfx/trampoline.mp3\nsound sfx/enemyjump.mp3")&&out.contains("slug.png frame 2"));
	}
	@Test // A fall costs a heart and shows the ready screen; the next try has the slug back where it started
	void fallCostsHeartAndRestoresSlug(){
		String fall=PLAY+GameScript.repeat("key 38",120)+"frames 20\nscreen\nframes 100\nfree 39\nscreen\n";
		String out=run(fall+fall);
		assertEquals(5,lines(out,"heart.png").size());
		assertEquals(2,lines(out,"GET READY").size());
		// Everything up to " at " is cut off, leaving just the slug's coordinates on each screen.
		List<String> slugs=lines(out,"slug.png").stream().map(l->l.replaceAll(".* at ","")).toList();
		assertEquals(2,slugs.size());
		// Both tries draw the slug at the same coordinates, so the restart put it back where it
		// started.
		assertEquals(slugs.get(0),slugs.get(1));
	}
	@Test // Two falls, then touching the turtle, lose the last heart: GAME OVER; a tap returns to the menu
	void lastHeartGameOverThenMenu(){
		String turtle=PLAY+GameScript.repeat("key 38",170)+"frames 300\nkey 38\nframes 100\n";
		// Two FALLs and the turtle run cost the hearts; the tap at 700,700 leaves GAME OVER for
		// the menu.
		String out=run(FALL+FALL+turtle+"screen\ntap 700 700\nframes 60\n");
		assertTrue(out.contains("text \"GAME OVER\"")&&out.strip().endsWith("music sfx/title.mp3 loop"));
	}
	@Test // The level's end: coins count down with ticks, two stars at 10 of 13; a tap starts level 2 in world 2
	void levelCompleteThenLevel2InWorld2(){
		// After right is released, 230 frames let the count-down finish; the tap goes on, then the
		// ad is closed and key 32 starts level 2.
		String out=run(PLAY+GameScript.repeat("key 38",400)+"free 39\nframes 230\nscreen\ntap 700 700\nframes 60\ntap "
				+GameScript.AD_CLOSE+"\nframes 5\nscreen\nkey 32\nframes 2\nscreen\n");
		assertTrue(out.contains("text \"LEVEL 1 - 1 COMPLETED\"")&&out.contains("sound sfx/coinshort.mp3"));
		assertEquals(2,lines(out,"star.png frame 1").size());
		assertTrue(out.contains("fbinstant: show rewarded video ad")&&out.contains("text \"GET READY FOR LEVEL 1 - 2\""));
		assertTrue(out.contains("music sfx/ingame2.mp3 loop")&&out.contains("gfx/world2/moon.png")&&out.contains("gfx/world2/bg.jpg"));
	}
	@Test // Past the pack's last level: WORLD COMPLETED, a tap goes to the menu; both boards got the coin total
	void worldCompletedThenMenu(){
		// `next` is used twice: once after level 1 and once after level 2, which is pack 1's last
		// level (MenuTest reads end level 2).
		String next="key 78\nframes 60\ntap 700 700\nframes 60\n";
		String out=run(PLAY+"frames 30\nfree 39\n"+next+"tap "+GameScript.AD_CLOSE+"\nframes 5\nkey 32\n"+next+"screen\ntap 700 700\nframes 60\n");
		assertTrue(out.contains("text \"WORLD COMPLETED\"")&&out.strip().endsWith("music sfx/title.mp3 loop"));
		// Each leaderboard must get exactly one score line per level finished with the coin total
		// 2, so two lines in all.
		assertEquals(2,lines(out,"fbinstant: score com.valrator.happygame.leaderboard1b 2").size());
		assertEquals(2,lines(out,"fbinstant: score com.valrator.happygame.globalLeaderboard 2 global").size());
	}
	@Test // Key 80 pauses (nothing moves) and resumes; back asks: "No" plays on, "Yes" returns to the menu
	void pauseAndBack(){
		String out=run(PLAY+"frames 10\nkey 80\nframes 1\nscreen\nframes 30\nscreen\nkey 80\nframes 10\nscreen\n");
		List<String> player=lines(out,"avatar.png");
		// The first two screens, one frame and 31 frames into the pause, draw the player at the
		// same spot. After key 80 resumes the game it has moved, and only the paused screens show
		// "Pause".
		assertTrue(player.get(0).equals(player.get(1))&&!player.get(1).equals(player.get(2))&&lines(out,"\"Pause\"").size()==2);
		// Buttons are [Yes|No], so `alert 1` presses No and play goes on, while `alert 0` presses
		// Yes and leaves for the menu.
		out=run(PLAY+"back\nframes 5\nalert 1\nframes 60\nscreen\nback\nframes 2\nalert 0\nframes 60\n");
		assertTrue(out.contains("alert Leave level: Do you want to leave the level? [Yes|No]")&&out.contains("avatar.png"));
		assertTrue(out.strip().endsWith("music sfx/title.mp3 loop"));
	}
	@Test // rule: tile ids keep their flip bits; a tile object fills the cell of its centre, with its properties
	void tileObjectsAndFlipBits(){
		GameScript.run("");
		c_TiledMap map=new c_TiledMap().m_TiledMap_new();
		map.m_tileWidth=map.m_tileHeight=64;
		String layer="'opacity':1,'visible':true,'x':0,'y':0,'name':";
		// Single quotes are swapped for double quotes before parsing. The 2x2 data runs row by
		// row, so entry 1 is x=1,y=0, and m_data is read as [x][y].
		map.p_LoadLayers((c_JsonArray)new c_JsonParser().m_JsonParser_new(("[{'type':'tilelayer',"+layer+"'t','width':2,'height':2,'data':[0,3221225488,6,0]},"
				+"{'type':'objectgroup',"+layer+"'o','objects':[{'gid':18,'x':64,'y':128,'width':64,'height':64,'properties':{'n':3}}]}]").replace('\'','"')).p_ParseValue());
		int[][] tiles=map.p_GetLayer("t").m_data;
		// The test's large id equals 0xC0000010: the two top flip bits kept on tile 16.
		assertEquals(0xC0000010,tiles[1][0]);
		assertEquals(16,c_TiledMap.m_ClearRotationFlags(tiles[1][0]));
		assertEquals(6,tiles[0][1]);
		// A tile object's x,y is its bottom-left corner, so the centre is 64+32=96, 128-32=96,
		// which is cell 96/64=1 on both axes.
		assertEquals(18,map.p_GetLayer("o").m_data[1][1]);
		// The number 3 in the properties is stored as float text.
		assertEquals("3.0",map.p_GetLayer("o").m_tileProperties[1][1].p_Get("n"));
	}
	@Test // rule: a tileset named twice is loaded once, and the tilesets after it still load
	void repeatedTilesetIsSkipped(){
		GameScript.run("");
		c_TiledMap map=new c_TiledMap().m_TiledMap_new();
		String set="{'firstgid':%d,'name':'%s','image':'tiles.png','tilewidth':64,'tileheight':64}";
		map.p_LoadTilesets((c_JsonArray)new c_JsonParser().m_JsonParser_new(("["+String.format(set,1,"a")+","+String.format(set,300,"a")+","
				+String.format(set,500,"b")+"]").replace('\'','"')).p_ParseValue());
		// The second "a" at gid 300 is ignored, so the first one's gid 1 remains.
		assertEquals(1,map.m_tilesets.p_Get("a").m_firstGID);
		assertNotNull(map.m_tilesets.p_Get("b"));
	}
	@Test // rule: a level without a layer ends the pack with state 4, even below the pack's end level
	void missingLayerEndsPack(){
		run("");
		// An end level of 99 makes sure the pack's end level is not what stops it.
		c_SceneGame.m_endLevel=99;
		game().m_level.m_currentLevel=6;
		game().p_InitNextLevel();
		assertEquals(4,game().m_level.m_state);
	}
	@Test // rule: slug and turtle turn at block 24 and at the pit's edge and stay between them
	void enemiesTurnAtBlocksAndEdges(){
		run("key 32\nframes 1\n");
		c_Level level=game().m_level;
		level.m_x=1100;
		int turned=0;
		for(c_SpecialTile tile:level.m_map.p_GetLayer("1").m_specialTiles){
			if(tile instanceof c_Slug||tile instanceof c_Turtle){
				c_Enemy enemy=(c_Enemy)tile;
				// Each enemy is placed at x=1300 and updated 600 times while its leftmost and
				// rightmost x are tracked.
				float min=enemy.m_x=1300,max=min;
				for(int i=0;i<600;i++){
					enemy.p_Update();
					min=Math.min(min,enemy.m_x);
					max=Math.max(max,enemy.m_x);
				}
				// Both ends must land in narrow windows, so the enemy turned at each bound and
				// never passed it.
				assertTrue(min>1240&&min<1270&&max>1420&&max<1445,tile+" walked "+min+" to "+max);
				turned++;
			}
		}
		// Exactly the slug and the turtle must be found on layer "1".
		assertEquals(2,turned);
	}
	@Test // rule: at most 10 bullets at a time; a destroyed bullet frees its slot
	void bulletPoolOfTen(){
		run("");
		c_TiledMap map=new c_TiledMap();
		for(int i=0;i<10;i++){
			assertNotNull(c_Bullet.m_Fire(0,0,map,null));
		}
		// Ten live bullets fill the pool, so the eleventh fire gives null.
		assertNull(c_Bullet.m_Fire(0,0,map,null));
		c_Bullet.m_bulletSlots[4].m_destroyed=true;
		// Once slot 4 is marked destroyed, the next fire reuses that same object.
		assertSame(c_Bullet.m_Fire(0,0,map,null),c_Bullet.m_bulletSlots[4]);
	}
	@Test // rule: with unlimited lives bought, falls cost no heart
	void unlimitedLives() throws Exception{
		// Written before the run, so the start reads the purchase.
		Files.writeString(GameScript.storage(".purchases"),"{\"unlimited_lives\":1}");
		String out=run(FALL+FALL+FALL+"key 32\nframes 1\nscreen\n");
		// Three screams show that three falls happened.
		assertEquals(3,lines(out,"sound sfx/scream.mp3").size());
		assertEquals(3,lines(out,"heart.png").size());
	}
}
