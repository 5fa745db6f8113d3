// Stand-in for the Unity engine, which is not rebuilt: prints each message sent to a scene object.
package com.unity3d.player;

public class UnityPlayer {

	public static void UnitySendMessage(String object, String method, String message) {
		System.out.println("UnitySendMessage " + object + "." + method + "(" + message + ")");
	}
}
