/*
 * Main activity for the native game: it loads cocos2dcpp, hands JniTestHelper a main-thread
 * Handler, and dispatches each DialogMessage by what code to purchase, exit prompt, HTTP request,
 * HTTP reply or sign-in. In onCreate it registers as the GameCallback and calls CmgbBilling's
 * initSdk, then maps each order result to an engine pay state.
 */
package com.zsz.feiji;

import android.app.*;
import android.content.Intent;
import android.os.*;
import com.bridetra.platform.single.cmgb.*;
import com.bridetra.platform.single.core.*;
import com.bridetra.platform.single.item.*;
import com.bridetra.platform.single.order.PayOrder;
import com.bridetra.platform.single.view.channel.ChannelViewData;
import com.obdato.jni.*;
import signin.SignInService;

public class AppActivity extends Activity implements GameCallback, Handler.Callback {
	static {
		System.loadLibrary("cocos2dcpp");
	}

	/**
	 * Static, so it outlives activity instances; 0 until a what-9 sign-in, and used as every
	 * order's user id.
	 */
	public static long mUserID;

	private final Handler mHandler = new Handler(Looper.getMainLooper(), this);

	@Override
	public boolean handleMessage(Message msg) {
		DialogMessage dm = (DialogMessage) msg.obj;
		switch (msg.what) {
		case 1:
			PayOrder order = new PayOrder(String.valueOf(dm.i0), dm.str0, dm.i1, String.valueOf(mUserID));
			// With i0 3, i1 600 and str0 gold, the order is product "3" priced 600 and the billing
			// index is "003"; an i0 of 1000 or more is not padded.
			ChannelViewData channel = new ChannelViewData(new DKCMGBData(String.format("%03d", dm.i0), "", true, true, 0));
			startActivity(new Intent(this, CmgbPayActivity.class).putExtra("order", order).putExtra("channel_view_value", channel));
			break;
		case 6:
			new AlertDialog.Builder(this).setMessage(R.string.exit_tip)
					.setPositiveButton(android.R.string.ok, (dialog, which) -> {
						JniTestHelper.exitApp();
						finish();
					})
					.setNegativeButton(android.R.string.cancel, null).show();
			break;
		case 7:
			JniTestHelper.SendRequest(dm.str0, dm.str1, dm.str2);
			break;
		case 8:
			JniTestHelper.zszHttpCallBack(dm.str0, dm.str1);
			break;
		case 9:
			mUserID = SignInService.signIn(this);
			JniTestHelper.setUserID(String.valueOf(mUserID));
			break;
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JniTestHelper.init(this, mHandler);
		SdkContext.getInstance().getGameContext().setCallback(this);
		CmgbBilling.getInstance(this).initSdk();
	}

	@Override
	public void onOrderResult(int code, DKOrderInfoData info) {
		// Only 3010 becomes pay state 2, which the tests expect to reach the engine as PayS; every
		// other code becomes 3, which reaches it as PayF.
		JniTestHelper.PayCallBack(code == 3010 ? 2 : 3);
	}
}
