/*
 * Each test's System.out is redirected into a buffer, so the printed lines of the SDK and Unity
 * calls can be searched. file and channel set the inputs before launch builds the activity through
 * create, start and resume. restore undoes the process-wide state after each test.
 */
package com.welrivel.wdj.SkiSafari;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Captures what is printed (and so what Unity receives) and feeds the stand-ins their data. */
@RunWith(RobolectricTestRunner.class)
public abstract class ActivityTestBase {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream console;

	@Before
	public void captureOutput() {
		// Kept so restore can put the real stream back for later tests.
		console = System.out;
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void restore() {
		System.setOut(console);
		// System properties and ConfigUtil's cached Properties are static and outlive a test, so
		// edits that tests make to online.config, activation.codes, hasActivationCode and
		// ktplay_appkey are reset here.
		System.clearProperty("online.config");
		System.clearProperty("activation.codes");
		ConfigUtil.getInstance().getBasicConfigProperties().setProperty("hasActivationCode", "true");
		ConfigUtil.getInstance().getBasicConfigProperties().remove("ktplay_appkey");
	}

	/** Writes lines to a file and names it in the system property. */
	void file(String property, String... lines) throws IOException {
		File f = tmp.newFile();
		Files.write(f.toPath(), Arrays.asList(lines));
		System.setProperty(property, f.getPath());
	}

	void channel(String name) throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		PackageInfo info = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA);
		info.applicationInfo.metaData.putString("publish_channel", name);
		// Reinstalling the edited PackageInfo is what makes later getApplicationInfo calls see the
		// new publish_channel.
		shadowOf(pm).installPackage(info);
	}

	skizgfmainActivity launch() {
		return Robolectric.buildActivity(skizgfmainActivity.class).setup().get();
	}

	String printed() {
		String s = out.toString();
		// Reset so each call returns only the output printed since the previous call.
		out.reset();
		return s;
	}
}
