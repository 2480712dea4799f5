/*
 * Shared static settings; GameConfig reads the flag and RequestBuilder uses ORDER_KEY.
 */
package com.bridetra.platform.single.setting;

public class DKSingleSDKSettings {
	public static boolean GAMEBASE_SDK_INIT_IS_OK;
	public static String PHONE_MNC;
	public static final String ORDER_KEY = "bridetra.sdk.key";
}
