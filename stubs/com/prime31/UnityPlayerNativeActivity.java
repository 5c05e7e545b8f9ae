/*
 * Stand-in for prime31's UnityPlayerNativeActivity, the Unity player activity that the game's
 * activity extends (Unity is not rebuilt here): it only makes itself Unity's current activity.
 */
package com.prime31;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerNativeActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UnityPlayer.currentActivity = this;
	}
}
