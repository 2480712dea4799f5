/*
 * Eagerly built singleton that owns one GameContext, so every caller shares the same activity and
 * callback.
 */
package com.bridetra.platform.single.core;

public class SdkContext {
	private static final SdkContext instance = new SdkContext();
	private final GameContext gameContext = new GameContext();

	public static SdkContext getInstance() {
		return instance;
	}

	public GameContext getGameContext() {
		return gameContext;
	}
}
