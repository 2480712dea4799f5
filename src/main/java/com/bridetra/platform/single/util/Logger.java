/*
 * getLogger ignores its tag and returns a new Logger with no methods.
 */
package com.bridetra.platform.single.util;

public class Logger {
	public static Logger getLogger(String tag) {
		return new Logger();
	}
}
