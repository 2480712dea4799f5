/*
 * Turns the billing SDK's payment result into a CmgbBilling call: only
 * GameInterface.BILLING_RESULT_SUCCESS calls onPaySuccess, every other code calls onPayFailed, and
 * billingIndex and obj are ignored.
 */
package com.bridetra.platform.single.cmgb;

import cn.cmgame.billing.api.GameInterface;

class PayCallbackImpl implements GameInterface.IPayCallback {
	private final CmgbBilling billing;

	PayCallbackImpl(CmgbBilling billing) {
		this.billing = billing;
	}

	@Override
	public void onResult(int resultCode, String billingIndex, Object obj) {
		if (resultCode == GameInterface.BILLING_RESULT_SUCCESS) {
			billing.onPaySuccess();
		} else {
			billing.onPayFailed();
		}
	}
}
