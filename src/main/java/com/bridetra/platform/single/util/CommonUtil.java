/*
 * Returns a random UUID string, 36 characters with hyphens, as a session id.
 */
package com.bridetra.platform.single.util;

import java.util.UUID;

public class CommonUtil {
	public static String generateSessionId() {
		return UUID.randomUUID().toString();
	}
}
