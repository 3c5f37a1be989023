/*
 * Drives the game through GameScript text commands and checks the output lines for ad images,
 * ready text, alerts and opened links. The last two tests call the ad manager and its helper
 * directly. Storage is reset before each test, and purchases or ad settings are written to storage
 * files before a run.
 */
package com.valrator.happygame;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The interstitial at level start, its close corner, its link behind the parental gate. */
class AdsTest{
	/**
	 * Sixty frames, a tap on the first pack, then forty more frames reach the level start.
	 */
	static final String START="frames 60\ntap "+GameScript.PACK1+"\nframes 40\n";
	@BeforeEach
	void fresh(){
		GameScript.freshStorage();
	}
	@Test // An ad shows at the level start, drawn over the ready screen
	void adOverLevelStart(){
		String out=GameScript.run(START+"screen\n");
		int ready=out.indexOf("text \"Play\""),ad=out.indexOf("image gfx/ads/ad1.png frame 0 at 0,0");
		// The ad must come after the ready text in the output, which means it is drawn later, on
		// top.
		assertTrue(ready>0&&ad>ready);
	}
	@Test // A tap on the close corner removes the ad, the ready screen stays
	void closeCornerRemovesAd(){
		String out=GameScript.run(START+"tap "+GameScript.AD_CLOSE+"\nframes 5\nscreen\n");
		assertTrue(out.contains("text \"GET READY")&&!out.contains("ad1.png"));
	}
	@Test // A tap on the ad asks the parental gate; the right answer opens the ad's link, a wrong one nothing
	void linkBehindParentalGate(){
		// The tap lands on the ad area; two frames later the gate's alert appears in the output.
		String gate=START+"tap 200 650\nframes 2\n";
		Matcher m=Pattern.compile("alert Ask your parents: How much is (\\d+) \\+ (\\d+)\\? \\[(.*)\\]").matcher(GameScript.run(gate));
		assertTrue(m.find());
		// The right index is where the true sum sits among the |-separated answers.
		int right=Arrays.asList(m.group(3).split("\\|")).indexOf(String.valueOf(Integer.parseInt(m.group(1))+Integer.parseInt(m.group(2))));
		assertTrue(GameScript.run(gate+"alert "+right+"\nframes 2\n").contains("open url https://example.com/\n"));
		// (right+1)%3 always picks one of the other two buttons.
		assertFalse(GameScript.run(gate+"alert "+(right+1)%3+"\nframes 2\n").contains("open url"));
	}
	@Test // No ad with remove-ads bought, nor with all levels unlocked
	void noAdWhenRemovedOrAllUnlocked() throws Exception{
		for(String owned:new String[]{"remove_ads","unlock_all"}){
			// Each run writes a purchases file that owns just one product.
			Files.writeString(GameScript.storage(".purchases"),"{\""+owned+"\":1}");
			String out=GameScript.run(START+"screen\n");
			assertTrue(out.contains("text \"GET READY")&&!out.contains("ad1.png"),owned);
		}
	}
	@Test // rule: only every Nth ad shows, the first after the start is skipped, a shown ad blocks others for the cooldown
	void everyNthFirstSkipAndCooldown() throws Exception{
		// An empty run sets up the game before the manager is built directly.
		GameScript.run("");
		Files.writeString(GameScript.storage("ads.txt"),"[general]\ncooldownInMinutes=1\nonlyShowEveryNThAd=2\ndontShowFirstAdOnAppStart=1\n");
		c_AdManager manager=c_AdManager.m_Init("monkey://internal/ads.txt");
		String shown="";
		for(int i=1;i<=6;i++){
			if(i==5){
				// 3600 frames at 60 per second make one minute, which is enough to pass the
				// cooldown.
				BBGame.Game().m_frames+=3600; // one minute later
			}
			boolean show=manager.p_ShowNextAd();
			if(show){
				manager.p_ReportAdWasShown();
			}
			shown+=show ? "Y" : "n";
		}
		// Y marks a shown ad: request 1 is skipped, 2 shows, 3 and 4 fall in the cooldown, and
		// after the minute only 6 shows, as every second request.
		assertEquals("nYnnnY",shown);
	}
	@Test // rule: the weighted pick follows the weights and never takes weight 0 or no weight; with none weighted, none
	void weightedPick(){
		GameScript.run("");
		c_StringMap6 providers=new c_StringMap6().m_StringMap_new();
		c_StringMap5 weights=new c_StringMap5().m_StringMap_new();
		c_ImwAdProvider one=new c_ImwAdProvider(),five=new c_ImwAdProvider();
		providers.p_Set9("a",new c_ImwAdProvider());
		providers.p_Set9("b",new c_ImwAdProvider());
		weights.p_Set8("a",0);
		// Only a weight of 0 and a missing weight exist here, so no provider is picked.
		assertNull(c_AdManagerHelper.m_GetRandomProvider(providers,weights));
		providers.p_Set9("c",one);
		providers.p_Set9("d",five);
		weights.p_Set8("c",1);
		weights.p_Set8("d",5);
		int ones=0;
		for(int i=0;i<400;i++){
			c_FullscreenAd picked=c_AdManagerHelper.m_GetRandomProvider(providers,weights);
			assertTrue(picked==one||picked==five);
			ones+=picked==one ? 1 : 0;
		}
		// With weights 1 and 5, the expected count for one is 400/6, about 67; the bounds 40 to 95
		// leave room for chance.
		assertTrue(ones>40&&ones<95,ones+" of 400");
	}
}
