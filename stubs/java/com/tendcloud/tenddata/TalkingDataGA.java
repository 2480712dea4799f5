// Stand-in for the analytics SDK: it logs each call.
package com.tendcloud.tenddata;

import android.util.Log;
import java.util.Map;

public class TalkingDataGA {
	public static void onEvent(String id, Map<String, Object> data) {
		Log.v("TalkingData", "onEvent " + id + " " + data);
	}
}
