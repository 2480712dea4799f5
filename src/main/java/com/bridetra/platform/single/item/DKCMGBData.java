/*
 * Immutable, serializable billing parameters for one purchase, carried inside ChannelViewData as
 * an Intent extra; AppActivity sets billingIndex to the product number zero-padded to three
 * digits, cpParam to empty, both flags to true and propsType to 0.
 */
package com.bridetra.platform.single.item;

import java.io.Serializable;

public class DKCMGBData implements Serializable {
	private final String billingIndex;
	private final String cpParam;
	private final boolean useSms;
	private final boolean repeated;
	private final int propsType;

	public DKCMGBData(String billingIndex, String cpParam, boolean useSms, boolean repeated, int propsType) {
		this.billingIndex = billingIndex;
		this.cpParam = cpParam;
		this.useSms = useSms;
		this.repeated = repeated;
		this.propsType = propsType;
	}

	public String getBillingIndex() {
		return billingIndex;
	}

	public String getCpParam() {
		return cpParam;
	}

	public boolean isUseSms() {
		return useSms;
	}

	public boolean isRepeated() {
		return repeated;
	}

	public int getPropsType() {
		return propsType;
	}
}
