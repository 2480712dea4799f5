/*
 * Mutable order-result record meant for GameCallback.onOrderResult; it has setters only, and
 * AppActivity decides from the result code alone. Channel and status take the constants in
 * DKOrderPayChannelData and DKOrderStatus.
 */
package com.bridetra.platform.single.item;

public class DKOrderInfoData {
	private int dkOrderPayChannel;
	private int dkOrderPrice;
	private String dkOrderProductId;
	private String dkOrderId;
	private int dkOrderStatus;

	public void setDkOrderPayChannel(int dkOrderPayChannel) {
		this.dkOrderPayChannel = dkOrderPayChannel;
	}

	public void setDkOrderPrice(int dkOrderPrice) {
		this.dkOrderPrice = dkOrderPrice;
	}

	public void setDkOrderProductId(String dkOrderProductId) {
		this.dkOrderProductId = dkOrderProductId;
	}

	public void setDkOrderId(String dkOrderId) {
		this.dkOrderId = dkOrderId;
	}

	public void setDkOrderStatus(int dkOrderStatus) {
		this.dkOrderStatus = dkOrderStatus;
	}
}
