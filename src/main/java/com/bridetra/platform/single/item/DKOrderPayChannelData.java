/*
 * Pay-channel codes for DKOrderInfoData.setDkOrderPayChannel; only one channel is defined.
 */
package com.bridetra.platform.single.item;

public class DKOrderPayChannelData {
	public static final int DK_ORDER_CHANNEL_CM_GB = 1;
}
