// Stand-in for the OBilling library: it does nothing.
package com.lylib;

import android.app.Activity;

public class OBilling {
	public static void init(Activity activity) {}

	public static void startBilling(Activity activity) {}
}
