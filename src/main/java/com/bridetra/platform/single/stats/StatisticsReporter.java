/*
 * Stores events and orders as comma-joined strings in the private dk_statistics preferences, one
 * entry per derived key. getInstance makes a new reporter on each call, all over the same file;
 * apply writes to disk in the background, and a repeated key replaces the old value.
 */
package com.bridetra.platform.single.stats;

import android.content.*;
import android.text.TextUtils;
import com.bridetra.platform.single.order.PayOrder;

public class StatisticsReporter {
	private final SharedPreferences prefs;

	private StatisticsReporter(Context context) {
		prefs = context.getSharedPreferences("dk_statistics", Context.MODE_PRIVATE);
	}

	public static StatisticsReporter getInstance(Context context) {
		return new StatisticsReporter(context);
	}

	public void reportEvent(String eventKey, String event, int price, boolean uploaded) {
		put(eventKey + "_" + event, price, uploaded);
	}

	public void reportPayEvent(String eventKey, String mnc, String productName, int price, boolean uploaded) {
		put(eventKey + "_pay", mnc, productName, price, uploaded);
	}

	public void recordOrder(PayOrder order) {
		// For order o1 of product 3 named gold at price 600, this stores o1 mapped to
		// "3,gold,600".
		put(order.orderId, order.productId, order.productName, order.getPrice());
	}

	private void put(String key, Object... values) {
		prefs.edit().putString(key, TextUtils.join(",", values)).apply();
	}
}
