// Stand-in for the publisher SDK's Unity activity, without the Unity view: the engine is not rebuilt.
package com.drateno.sdk.game;

import android.app.Activity;
import android.os.Bundle;

public class Drateno4GameUnityActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Drateno4GameBasic.getInstance().currentActivity = this;
	}
}
