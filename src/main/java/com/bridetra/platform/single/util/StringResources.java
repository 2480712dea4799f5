/*
 * Finds a string resource by name at run time; an unknown name gives id 0, which getString rejects
 * with an exception.
 */
package com.bridetra.platform.single.util;

import android.content.Context;

public class StringResources {
	public static String getString(Context context, String name) {
		return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
	}
}
