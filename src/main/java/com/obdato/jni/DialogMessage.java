/*
 * Plain payload whose number and string slots AppActivity.handleMessage reads according to the
 * message's what code.
 */
package com.obdato.jni;

public class DialogMessage {
	public int i0, i1;
	public String str0, str1, str2;
}
