/*
 * Serializable wrapper that carries DKCMGBData as the "channel_view_value" Intent extra.
 */
package com.bridetra.platform.single.view.channel;

import com.bridetra.platform.single.item.DKCMGBData;
import java.io.Serializable;

public class ChannelViewData implements Serializable {
	private final DKCMGBData cmgbData;

	public ChannelViewData(DKCMGBData cmgbData) {
		this.cmgbData = cmgbData;
	}

	public DKCMGBData getCmgbData() {
		return cmgbData;
	}
}
