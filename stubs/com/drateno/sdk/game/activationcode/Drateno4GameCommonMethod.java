// Stand-in for the publisher SDK's common methods. Type 1 is the activation-code dialog; the
// code-exchange server is not rebuilt: the codes it accepts are the lines of the file named by
// the system property activation.codes.
package com.drateno.sdk.game.activationcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Drateno4GameCommonMethod {

	public static void excuteCommonMethod(Activity activity, int type, String params,
			final Drateno4GameCommonMethodListener listener) {
		if (type != 1) {
			return;
		}
		final EditText input = new EditText(activity);
		new AlertDialog.Builder(activity)
				.setView(input)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback("{\"state\":" + (isAccepted(input.getText().toString().trim()) ? 1 : 0) + "}");
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.callback("{\"state\":2}");
					}
				})
				.show();
	}

	private static boolean isAccepted(String code) {
		String file = System.getProperty("activation.codes");
		if (file == null) {
			return false;
		}
		try {
			return Files.readAllLines(Paths.get(file)).contains(code);
		} catch (IOException e) {
			System.out.println("------activation codes unreadable: " + e);
			return false;
		}
	}
}
