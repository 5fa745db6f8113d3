// Stand-in for the analytics service's client (its server is not rebuilt): the online parameters are
// read at each call from the properties file named by the system property online.config; events are printed.
package com.drateno.sdk.game.analytics;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public class Yodo1Analytics {

	/** The key's online value, or null when the key, the setting or the file is missing (not fetched). */
	public static String getOnlineConfigParams(String key) {
		Properties p = new Properties();
		String file = System.getProperty("online.config");
		if (file != null) {
			try (InputStream in = new FileInputStream(file)) {
				p.load(in);
			} catch (IOException e) {
				System.out.println("------Yodo1Analytics no online config: " + e);
			}
		}
		return p.getProperty(key);
	}

	public static void eventAnalytics(String eventName, Map<String, Object> eventData) {
		System.out.println("eventAnalytics " + eventName + " " + eventData);
	}
}
