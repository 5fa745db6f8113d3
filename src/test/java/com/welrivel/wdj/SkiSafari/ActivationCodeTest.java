/*
 * Drives the activation-code dialog as a player would: online.config turns the feature on,
 * activation.codes lists the accepted codes, and each outcome is read from the latest toast and
 * from the printed Unity messages.
 */
package com.welrivel.wdj.SkiSafari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ActivationCodeTest extends ActivityTestBase {

	/** Opens the dialog, types the code and presses the button, as a player would. */
	private void redeem(skizgfmainActivity activity, String code, int button) {
		activity.clickDuihuanMaButton();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(code);
		dialog.getButton(button).performClick();
		// Runs the work the click posted to the main looper, so the toast and the Unity message
		// exist before the caller checks them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void redeemThroughTheDialog() throws Exception {
		file("online.config", "ActivateCode_wandoujia=on");
		file("activation.codes", "SKI-1234");
		skizgfmainActivity activity = launch();
		// Drains the launch output so the next check sees only what the redemption printed.
		printed();

		redeem(activity, "SKI-1234", AlertDialog.BUTTON_POSITIVE);
		assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
		assertTrue(printed().contains("UnitySendMessage GameState.successRes(seccess)"));

		redeem(activity, "SKI-0000", AlertDialog.BUTTON_POSITIVE);
		assertEquals("兑换失败", ShadowToast.getTextOfLatestToast());
		redeem(activity, "SKI-1234", AlertDialog.BUTTON_NEGATIVE);
		assertEquals("兑换取消", ShadowToast.getTextOfLatestToast());
		// printed() was last drained after the success, so this check covers both the rejected
		// code and the cancel: neither sends anything to Unity.
		assertFalse(printed().contains("UnitySendMessage"));
	}

	@Test
	public void noDialogWhenActivationIsOff() throws Exception {
		file("online.config", "ActivateCode_wandoujia=off");
		launch().clickDuihuanMaButton();
		// With the switch off the button opens nothing, so there is no dialog to return.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
