// Stand-in for the attach utilities' push, ad and leaderboard services, which are not rebuilt:
// each call is printed.
package com.drateno.attach.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Set;

public class Drateno4AttachUtils {

	public static void setTagsAndAlias(Context context, Set<String> tags, String alias) {
		System.out.println("setTagsAndAlias tags=" + tags + " alias=" + alias);
	}

	public static void showAd(Activity activity) {
		System.out.println("showAd");
	}

	public static void uploadScores(Activity activity, int score) {
		System.out.println("uploadScores " + score);
	}

	public static void showRankBoard(Activity activity) {
		System.out.println("showRankBoard");
	}
}
