// Stand-in for the analytics SDK: it logs each call.
package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Sends nothing to the analytics service, unlike the real SDK.
 */
public class TDGAVirtualCurrency {
	public static void onChargeRequest(String id, String name, double amount, String currency, double virtualAmount, String payType) {
		Log.v("TalkingData", "onChargeRequest " + id + " " + name + " " + amount + " " + currency + " " + virtualAmount + " " + payType);
	}

	public static void onChargeSuccess(String id) {
		Log.v("TalkingData", "onChargeSuccess " + id);
	}

	public static void onReward(double amount, String reason) {
		Log.v("TalkingData", "onReward " + amount + " " + reason);
	}
}
