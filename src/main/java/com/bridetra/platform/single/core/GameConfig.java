/*
 * Singleton whose isGameBaseEnabled reads the static flag
 * DKSingleSDKSettings.GAMEBASE_SDK_INIT_IS_OK, which is false until something assigns it.
 */
package com.bridetra.platform.single.core;

import com.bridetra.platform.single.setting.DKSingleSDKSettings;

public class GameConfig {
	private static final GameConfig instance = new GameConfig();

	public static GameConfig getInstance() {
		return instance;
	}

	public boolean isGameBaseEnabled() {
		return DKSingleSDKSettings.GAMEBASE_SDK_INIT_IS_OK;
	}
}
