// Stand-in for the analytics SDK: it logs each call.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAMission {
	public static void onBegin(String id) {
		Log.v("TalkingData", "onBegin " + id);
	}

	public static void onCompleted(String id) {
		Log.v("TalkingData", "onCompleted " + id);
	}

	public static void onFailed(String id, String cause) {
		Log.v("TalkingData", "onFailed " + id + " " + cause);
	}
}
