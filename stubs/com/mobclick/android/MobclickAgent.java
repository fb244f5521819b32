/*
 * Stand-in for the analytics SDK's MobclickAgent, which no package registry serves. It holds only the
 * members that MainTabWidget calls; each call is logged and nothing is sent anywhere.
 */
package com.mobclick.android;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	/** Would report uncaught errors; here it only logs that reporting was asked for. */
	public static void onError(Context context) {
		Log.i(TAG, "onError: " + context.getClass().getName());
	}

	/** Would check for a newer version of the app; the stand-in finds none. */
	public static void update(Context context) {
		Log.i(TAG, "update: no newer version of " + context.getPackageName());
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume: " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause: " + context.getClass().getName());
	}
}
