/*
 * Static entry points that forward to NetworkChecker with the given context and to
 * RandomStrings.generate.
 */
package com.zsz.feiji;

import android.content.Context;
import com.bridetra.platform.single.net.NetworkChecker;
import com.bridetra.platform.single.util.RandomStrings;

public class Tools {
	public static boolean checkInternet(Context context) {
		return NetworkChecker.isNetworkAvailable(context);
	}

	public static String getRandomString(int length) {
		return RandomStrings.generate(length);
	}
}
