package com.welrivel.wdj.SkiSafari;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Android's part under Robolectric. Launches skizgfmainActivity through the manifest
 * (create, start, resume); what it sends to Unity is printed. Run it with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() {
		Robolectric.buildActivity(skizgfmainActivity.class).create().start().resume();
	}
}
