/*
 * Runs one billing request: records itself as the activity in the shared GameContext, then passes
 * its launch intent, with the "order" and "channel_view_value" extras AppActivity puts in, to
 * CmgbBilling.startPay.
 */
package com.bridetra.platform.single.cmgb;

import android.app.Activity;
import android.os.Bundle;
import com.bridetra.platform.single.core.SdkContext;

public class CmgbPayActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SdkContext.getInstance().getGameContext().setActivity(this);
		CmgbBilling.getInstance(this).startPay(getIntent());
	}
}
