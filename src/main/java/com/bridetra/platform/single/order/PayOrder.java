/*
 * Serializable order passed to CmgbPayActivity as the "order" extra; product id, name, price and
 * user id come from the constructor, price cannot change, and orderId and channelCode can be set
 * later, orderId being the key StatisticsReporter.recordOrder writes under.
 */
package com.bridetra.platform.single.order;

import java.io.Serializable;

public class PayOrder implements Serializable {
	public String productId;
	public String productName;
	public String userId;
	public String extraInfo;
	public String orderId;
	private final int price;
	private String channelCode;

	public PayOrder(String productId, String productName, int price, String userId) {
		this.productId = productId;
		this.productName = productName;
		this.price = price;
		this.userId = userId;
	}

	public int getPrice() {
		return price;
	}

	public void setOrderNumber(String orderNumber) {
		orderId = orderNumber;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}
}
