/*
 * Checks the activity's calls into the attach utilities through their printed lines: push tags and
 * alias only on the qihu360 channel, the ad, a score upload before the leaderboard, and exit
 * finishing the activity.
 */
package com.welrivel.wdj.SkiSafari;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;

public class AttachUtilsTest extends ActivityTestBase {

	@Test
	public void qihu360RegistersPushTagsOnResume() throws Exception {
		// The default channel registers no tags.
		launch();
		assertFalse(printed().contains("setTagsAndAlias"));

		channel("qihu360");
		launch();
		String sent = printed();
		assertTrue(sent.contains("setTagsAndAlias tags=["));
		for (String tag : new String[]{"体育", "跑酷", "竞速", "休闲", "搞笑"}) {
			assertTrue(sent.contains(tag));
		}
		assertTrue(sent.contains("alias=明星游戏"));
	}

	@Test
	public void wdjAdShowShowsTheAd() {
		launch().wdjAdShow();
		assertTrue(printed().contains("showAd"));
	}

	@Test
	public void uploadScoreThenShowTheBoard() {
		launch().wdjuploadScore("120");
		String sent = printed();
		assertTrue(sent.indexOf("uploadScores 120") >= 0);
		// Comparing positions checks that the upload is printed before the board is shown.
		assertTrue(sent.indexOf("uploadScores 120") < sent.indexOf("showRankBoard"));
	}

	@Test
	public void duokuExitFinishesTheCurrentActivity() {
		skizgfmainActivity activity = launch();
		activity.duokuExit();
		// Runs anything posted to the main looper before isFinishing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}
}
