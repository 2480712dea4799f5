// Stand-in for the operator's billing SDK: a moment after each request it answers not paid.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.os.*;

public class GameInterface {
	public static final int BILLING_RESULT_SUCCESS = 1;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static void initializeApp(Activity activity) {}

	public static void initializeApp(Activity activity, String gameName, String provider, String tel, String a, String b) {}

	public static void doBilling(Activity activity, boolean useSms, boolean repeated, String index, String cpParam, IPayCallback callback) {
		// Always reports 2, never BILLING_RESULT_SUCCESS, whereas the real SDK reports the actual
		// payment outcome.
		new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onResult(2, index, null), 1000);
	}

	public static void doBilling(Activity activity, int sdkType, int propsType, String index, String cpParam, IPayCallback callback) {
		doBilling(activity, true, true, index, cpParam, callback);
	}
}
