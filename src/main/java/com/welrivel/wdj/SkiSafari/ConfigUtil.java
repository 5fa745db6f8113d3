/*
 * Keeps one shared ConfigUtil whose Properties come from the app's assets, opened through the
 * context that Drateno4GameApplication stores in its onCreate, so that onCreate must have run
 * before the first getBasicConfigProperties call.
 */
package com.welrivel.wdj.SkiSafari;

import com.drateno.sdk.game.Drateno4GameApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Holds the app's basic_config.properties asset, loaded once. getBasicConfigProperties returns null
 * while the file can't be read.
 */
public class ConfigUtil {

	private static ConfigUtil instance;
	private Properties basicConfigProperties;

	public static ConfigUtil getInstance() {
		if (instance == null) {
			instance = new ConfigUtil();
		}
		return instance;
	}

	public Properties getBasicConfigProperties() {
		if (basicConfigProperties == null) {
			try (InputStream in = Drateno4GameApplication.getContext().getAssets().open("basic_config.properties")) {
				Properties p = new Properties();
				p.load(in);
				// Assigned only after load finishes, so a read that fails midway leaves the field
				// null and the next call tries again.
				basicConfigProperties = p;
			} catch (IOException e) {
				System.out.println("------ConfigUtil basic_config.properties unreadable: " + e);
			}
		}
		return basicConfigProperties;
	}
}
