/*
 * Builds a string of exactly length random lowercase base-36 characters, one per pass; zero or
 * negative length gives an empty string.
 */
package com.bridetra.platform.single.util;

import java.util.Random;

public class RandomStrings {
	public static String generate(int length) {
		Random random = new Random();
		StringBuilder sb = new StringBuilder();
		while (sb.length() < length) {
			sb.append(Integer.toString(random.nextInt(36), 36));
		}
		return sb.toString();
	}
}
