/*
 * Holder for the current Activity and the order-result GameCallback, shared through SdkContext;
 * both are null until set, and each CmgbPayActivity.onCreate overwrites the activity.
 */
package com.bridetra.platform.single.core;

import android.app.Activity;

public class GameContext {
	private Activity activity;
	private GameCallback callback;

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public GameCallback getCallback() {
		return callback;
	}

	public void setCallback(GameCallback callback) {
		this.callback = callback;
	}
}
