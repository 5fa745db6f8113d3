// Stand-in for the publisher SDK's core: the publish channel from the manifest and the current activity.
package com.drateno.sdk.game;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class Drateno4GameBasic {

	private static final Drateno4GameBasic instance = new Drateno4GameBasic();

	Activity currentActivity;

	public static Drateno4GameBasic getInstance() {
		return instance;
	}

	/** The application's <meta-data> entry publish_channel. */
	public String getPublishChannelName(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("publish_channel");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}
}
