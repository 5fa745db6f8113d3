/*
 * Checks the GameState flags the activity sends to Unity on launch. They are built from
 * online.config values whose keys depend on the publish channel, from basic_config.properties
 * keys, and from the manifest channel. Each test sets those inputs, launches, and searches the
 * printed output.
 */
package com.welrivel.wdj.SkiSafari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drateno.sdk.game.Drateno4GameApplication;

import org.junit.Test;

public class FlagsTest extends ActivityTestBase {

	@Test
	public void launchThroughManifestSendsFlagsOnResume() throws Exception {
		file("online.config", "Ski2AD_2_3_2_wandoujia=on");
		skizgfmainActivity activity = launch();
		assertTrue(activity.getApplication() instanceof Drateno4GameApplication);
		// The manifest's application is created, and its onCreate stores it as the context that
		// ConfigUtil reads assets through.
		assertEquals(activity.getApplication(), Drateno4GameApplication.getContext());
		String sent = printed();
		assertTrue(sent.contains("UnitySendMessage GameState.getHasDuihuanma(false)"));
		assertTrue(sent.contains("UnitySendMessage GameState.getHasKT(false)"));
		assertTrue(sent.contains("UnitySendMessage GameState.getHasDuoku(false)"));
		// death_push is absent here, and a missing online key reaches Unity as null.
		assertTrue(sent.contains("UnitySendMessage GameState.getTime5(null)"));
		assertTrue(sent.contains("UnitySendMessage GameState.getSurPack(on)"));
		// With Ski2AD set to just on, no getSki2Push is sent at all; the next test gives it a
		// comma-separated value.
		assertFalse(sent.contains("getSki2Push"));
	}

	@Test
	public void onlineValuesSetTheFlags() throws Exception {
		file("online.config", "ActivateCode_wandoujia=on", "ShowBaiduDuoku=on",
				"homepage_pushlnterval_\\ 2.3.0=30", "death_push_\\ 2.3.0=off",
				"Ski2AD_2_3_2_wandoujia=on,http://x/a,b", "SellPackage_CU_2_3_3=off");
		launch();
		String sent = printed();
		assertTrue(sent.contains("GameState.getHasDuihuanma(true)"));
		assertTrue(sent.contains("GameState.getHasDuoku(true)"));
		assertTrue(sent.contains("GameState.getTime0(30)"));
		assertTrue(sent.contains("GameState.getTime5(off)"));
		assertTrue(sent.contains("GameState.getSki2Push(on)"));
		assertTrue(sent.contains("GameState.getSki2Url(http://x/a,b)"));
		assertTrue(sent.contains("GameState.getSurPack(on)"));
	}

	@Test
	public void activationNeedsBothSwitchesAndKtNeedsItsKey() throws Exception {
		file("online.config", "ActivateCode_wandoujia=on");
		// Without hasActivationCode in basic_config, the online switch alone gives false. A
		// ktplay_appkey entry, even an empty one, is enough for getHasKT(true).
		ConfigUtil.getInstance().getBasicConfigProperties().remove("hasActivationCode");
		ConfigUtil.getInstance().getBasicConfigProperties().setProperty("ktplay_appkey", "");
		launch();
		String sent = printed();
		assertTrue(sent.contains("GameState.getHasDuihuanma(false)"));
		assertTrue(sent.contains("GameState.getHasKT(true)"));
	}

	@Test
	public void unicom3ReadsTheCuKeysAndItsSellPackage() throws Exception {
		channel("unicom3");
		// On unicom3 the Ski2AD and SellPackage keys with the _CU suffix are read.
		file("online.config", "Ski2AD_2_3_2_CU=off,http://x/cu", "SellPackage_CU_2_3_3=off");
		launch();
		String sent = printed();
		assertTrue(sent.contains("GameState.getSki2Push(off)"));
		assertTrue(sent.contains("GameState.getSki2Url(http://x/cu)"));
		assertTrue(sent.contains("GameState.getSurPack(off)"));
	}

	@Test
	public void publishChannelNameGoesToLauncher() throws Exception {
		channel("xiaomi");
		launch().getPublishChannelName();
		assertTrue(printed().contains("UnitySendMessage Launcher.setPublishChannelName(xiaomi)"));
	}

	@Test
	public void wdjAdInitReadsTheAdSettingsOnWandoujiaOnly() throws Exception {
		launch().wdjAdInit();
		assertTrue(printed().contains("GameState.setWdjIsOpen(false)"));

		file("online.config", "AdsTime_wandoujia_2.3.3=on", "AdsTime_interval_wandoujia_2.3.3=45");
		launch().wdjAdInit();
		String sent = printed();
		assertTrue(sent.contains("GameState.setWdjIsOpen(true)"));
		assertTrue(sent.contains("GameState.setWdjTimeInterver(45)"));

		// online.config still names the same file, yet on qihu360 the ad is reported closed and no
		// interval is sent.
		channel("qihu360");
		launch().wdjAdInit();
		sent = printed();
		assertTrue(sent.contains("GameState.setWdjIsOpen(false)"));
		assertFalse(sent.contains("setWdjTimeInterver"));
	}

	@Test
	public void eventGemReachesAnalyticsUnlessNameIsNull() {
		skizgfmainActivity activity = launch();
		printed();
		activity.SendUmengEventGem("buyGem", 5);
		String sent = printed();
		assertTrue(sent.contains("eventAnalytics buyGem "));
		assertTrue(sent.contains("eventName=buyGem"));
		assertTrue(sent.contains("eventData=5"));
		// A null event name sends nothing to analytics.
		activity.SendUmengEventGem(null, 5);
		assertFalse(printed().contains("eventAnalytics"));
	}
}
