/*
 * Status codes for DKOrderInfoData.setDkOrderStatus: 1 is success, 2 is failure.
 */
package com.bridetra.platform.single.item;

public class DKOrderStatus {
	public static final int DK_ORDER_STATUS_SUCCESS = 1;
	public static final int DK_ORDER_STATUS_FAIL = 2;
}
