// Stand-in for the attach utilities' exit: ends the game by finishing the activity.
package com.drateno.attach.utils;

import android.app.Activity;

public class yg4AttachUtils {

	public static void exitGame(Activity activity) {
		activity.finish();
	}
}
