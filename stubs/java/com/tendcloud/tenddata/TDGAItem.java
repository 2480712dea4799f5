// Stand-in for the analytics SDK: it logs each call.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAItem {
	public static void onPurchase(String item, int number, double price) {
		Log.v("TalkingData", "onPurchase " + item + " " + number + " " + price);
	}
}
