// Stand-in for the publisher SDK's reader of the app's basic_config.properties asset.
package com.drateno.sdk.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class YgBasicConfigReader {

	public static boolean isContain(Context context, String name) {
		Properties p = new Properties();
		try (InputStream in = context.getAssets().open("basic_config.properties")) {
			p.load(in);
		} catch (IOException e) {
			return false;
		}
		return p.containsKey(name);
	}
}
