// Stand-in for the attach utilities' push, ad and leaderboard services, which are not rebuilt:
// push tags and ads are printed; uploaded scores are kept here and the rank board prints them.
package com.drateno.attach.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class Drateno4AttachUtils {

	private static final List<Integer> scores = new ArrayList<Integer>();

	public static void setTagsAndAlias(Context context, Set<String> tags, String alias) {
		System.out.println("setTagsAndAlias tags=" + tags + " alias=" + alias);
	}

	public static void showAd(Activity activity) {
		System.out.println("showAd");
	}

	public static void uploadScores(Activity activity, int score) {
		scores.add(score);
	}

	public static void showRankBoard(Activity activity) {
		List<Integer> board = new ArrayList<Integer>(scores);
		Collections.sort(board, Collections.reverseOrder());
		System.out.println("showRankBoard " + board);
	}
}
