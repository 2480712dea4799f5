/*
 * Receives a finished order's result code and order details; AppActivity implements it.
 */
package com.bridetra.platform.single.core;

import com.bridetra.platform.single.item.DKOrderInfoData;

public interface GameCallback {
	void onOrderResult(int code, DKOrderInfoData info);
}
