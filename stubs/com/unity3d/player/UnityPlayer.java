/*
 * Stand-in for the Unity engine's com.unity3d.player.UnityPlayer (Unity is not rebuilt here).
 * The real engine hands each message to the named game object's C# method; this stand-in
 * writes it to the log with tag "Unity" as gameObject.methodName(message).
 */
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
	}
}
