/*
 * Reports whether Android has an active, connected network; the no-argument form uses the activity
 * stored in the shared GameContext, which must already be set or the call throws.
 */
package com.bridetra.platform.single.net;

import android.content.Context;
import android.net.*;
import com.bridetra.platform.single.core.SdkContext;

public class NetworkChecker {
	public static boolean isNetworkAvailable() {
		return isNetworkAvailable(SdkContext.getInstance().getGameContext().getActivity());
	}

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
