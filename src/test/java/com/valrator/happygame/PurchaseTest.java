/*
 * Checks the purchase flow: products come from payment.txt, saved purchases are read from
 * .purchases, and the menu reacts to each product's state. Tests write .purchases into fresh
 * storage before a run to start with owned products. They read the store's printed lines ("store:
 * buy ID paid|unpaid", "store: owned ID"). The static c_MonkeyStore fields m_testPays and
 * m_testOwned, set before a run, decide how the store answers. The rule tests then build or fetch
 * payment objects after a run.
 */
package com.valrator.happygame;

import static com.valrator.happygame.GameScript.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Products from payment.txt, the store stand-in, saved purchases, menu updates. */
class PurchaseTest{
	@BeforeEach
	void fresh(){
		freshStorage();
	}

	/**
	 * The limit -1 keeps empty trailing pieces, so the number of pieces minus 1 is the number of
	 * matches; `line` is used as a regex.
	 */
	static int count(String text,String line){
		return text.split(line,-1).length-1;
	}

	// Each product is added, the store opens, and each product's state reaches the menu.
	@Test
	void menuRegistersProductsAndGetsTheirState() throws Exception{
		Files.writeString(storage(".purchases"),"{\"unlimited_lives\":1}");
		String out=run("frames 3\n");
		for(String p:new String[]{"unlimitedLives","unlockAll","removeAds","levelpack1","levelpack2"}){
			assertTrue(out.contains("Product added: "+p+"\n"),p);
		}
		assertTrue(out.contains("store: open\n"));
		// the menu rebuilds its buttons once per product reported ("Remove UNLIMITED LIVES")
		assertEquals(5,count(out.split("store: open ok")[1],"Remove UNLIMITED LIVES"));
	}

	// Offers ask the store to buy; unpaid, nothing unlocks; the loader shows while busy.
	@Test
	void unpaidPurchaseUnlocksNothing(){
		// Pack 2's button buys level_pack_1. Tapped twice with two frames between, it asks the
		// store twice, since the store is idle again after the first unpaid answer.
		String out=run("frames 40\ntap "+PACK2+"\nscreen\nframes 2\ntap "+PACK2+"\nframes 2\ntap "+PACK3+"\nframes 2\ntap "
				+UNLOCK_ALL+"\nframes 2\ntap "+UNLIMITED_LIVES+"\nframes 40\nscreen\n");
		String[] s=out.split("bg1024.jpg");
		assertEquals(3,s.length,"both screens are the menu's");
		// The screen right after the first tap shows the loader while the store is busy.
		assertTrue(s[1].contains("image gfx/loader.png"));
		assertEquals(2,count(out,"store: buy level_pack_1 unpaid"));
		for(String id:new String[]{"level_pack_2","unlock_all","unlimited_lives"}){
			assertTrue(out.contains("store: buy "+id+" unpaid"),id);
		}
		// still the menu, pack 2 locked, unlock all offered, store idle
		assertTrue(s[2].contains("menu.png frame 3 at 439,205") && s[2].contains("more.png frame 2"));
		assertFalse(s[2].contains("loader.png") || s[2].contains("GET READY"));
	}

	// A paid purchase is saved, read at the next start, and the pack's button starts the game.
	@Test
	void paidPurchaseIsSavedAndUnlocksThePack() throws Exception{
		c_MonkeyStore.m_testPays=true;
		String out=run("frames 40\ntap "+PACK2+"\nframes 3\nscreen\n");
		assertTrue(out.contains("store: buy level_pack_1 paid") && out.contains("menu.png frame 2 at 439,205"));
		// The paid purchase is written to .purchases in internal storage.
		assertTrue(Files.readString(storage(".purchases")).contains("\"level_pack_1\":1"));
		// The same storage is used for the next start, which reads the purchase, so pack 2 starts
		// the game without asking the store.
		out=run("frames 40\ntap "+PACK2+"\nframes 40\n");
		assertFalse(out.contains("store: buy"));
		assertEquals(2,c_SceneGame.m_levelPack);
	}

	// Both packs, or unlock all, open packs 2 and 3 and remove the unlock-all offer.
	@Test
	void allLevelsUnlockedRemovesTheOffer() throws Exception{
		for(String saved:new String[]{"{\"level_pack_1\":1,\"level_pack_2\":1}","{\"unlock_all\":1}"}){
			Files.writeString(storage(".purchases"),saved);
			String out=run("frames 40\nscreen\n");
			// Frames 2 and 5 are packs 2 and 3 unlocked; the menu's first screen draws them as
			// frames 3 and 6.
			assertTrue(out.contains("menu.png frame 2 at 439,205") && out.contains("menu.png frame 5 at 878,205"),saved);
			assertFalse(out.contains("more.png frame 2"),saved);
		}
	}

	// An unreadable .purchases asks the store for owned products and saves them.
	@Test
	void brokenPurchasesFileAsksForOwnedProducts() throws Exception{
		Files.writeString(storage(".purchases"),"not json");
		c_MonkeyStore.m_testOwned=new String[]{"level_pack_1"};
		String out=run("frames 5\n");
		// The unreadable file does not stop the start; the exit code stays 0.
		assertEquals(0,exitCode);
		assertTrue(out.contains("store: owned level_pack_1"));
		assertTrue(Files.readString(storage(".purchases")).contains("\"level_pack_1\":1"));
	}

	static c_Product product(String id,int type){
		c_Product p=new c_Product().m_Product_new();
		p.identifier=id;
		p.type=type;
		return p;
	}

	// Rule: consumable counts up, non-consumable is set once, subscription lasts one day; unpaid adds nothing.
	@Test
	void purchaseKindsAreCounted(){
		run("");
		c_PaymentProviderMonkeyStore s=new c_PaymentProviderMonkeyStore().m_PaymentProviderMonkeyStore_new();
		for(int type=1;type<=3;type++){
			// Types 1 to 3 are each bought twice with result 0. Type 1 counts to 2, type 2 stays
			// at 1, and type 3 is recorded as a subscription.
			s.p_OnBuyProductComplete(0,product("p"+type,type));
			s.p_OnBuyProductComplete(0,product("p"+type,type));
		}
		// Result 1 is a purchase that was not paid and is not recorded.
		s.p_OnBuyProductComplete(1,product("unpaid",2));
		assertEquals(2,s.m_purchases.p_GetInt("p1",0));
		assertEquals(1,s.m_purchases.p_GetInt("p2",0));
		assertTrue(s.p_IsPurchased2("p3") && !s.p_IsPurchased2("unpaid"));
		// 86399 seconds ago is still within one day, so the subscription holds; 86400 ago it has
		// run out.
		s.m_subscriptions.p_SetInt("p3",Device.GetTimestamp()-86399);
		assertTrue(s.p_IsPurchased2("p3"));
		s.m_subscriptions.p_SetInt("p3",Device.GetTimestamp()-86400);
		assertFalse(s.p_IsPurchased2("p3"));
	}

	// Rule: a disabled product is not sold (the store is not asked, it stays idle).
	@Test
	void disabledProductIsNotSold(){
		run("frames 3\n");
		// The menu's payment service exists only after a run of a few frames.
		c_PaymentProduct p=c_SceneMenu.m_paymentService.p_GetProduct("unlockAll");
		c_MonkeyStore store=((c_PaymentProviderMonkeyStore)p.m_paymentProvider).m_store;
		p.p_SetDisabled();
		p.p_Purchase();
		assertFalse(store.p_IsBusy());
		// An enabled product makes the store busy, so the idle store above shows the disabled
		// product never reached it.
		c_SceneMenu.m_paymentService.p_GetProduct("removeAds").p_Purchase();
		assertTrue(store.p_IsBusy());
	}

	// Rule: a payment.txt section without a known type stops the service's start (pinned: it throws).
	@Test
	void productWithoutTypeStopsTheStart() throws Exception{
		run("");
		Files.writeString(storage("payment.txt"),"[general]\n\n[mystery]\ngooglePlayId=mystery_id\n");
		// Clears the singleton so m_Init reads the new file instead of giving back the service
		// from the run.
		c_PaymentService.m_instance=null;
		assertThrows(NullPointerException.class,()->c_PaymentService.m_Init("monkey://internal/payment.txt"));
	}
}
