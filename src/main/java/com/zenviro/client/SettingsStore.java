package com.zenviro.client;

import android.app.Application;

/**
 * Application base. Keeps the running application so static code can ask for its build-wide
 * settings; the flavor's application class says whether this is a debug build.
 */
public abstract class SettingsStore extends Application {
	private static SettingsStore instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	/**
	 * @return True for a debug build of the app.
	 */
	public abstract boolean isDebugMode();

	/**
	 * First-run handling (ContactManager's one-time "first_run" flag) is skipped in a debug build.
	 * Before the application has been created nothing is disabled.
	 */
	public static boolean isFirstRunDisabled() {
		SettingsStore app = instance;
		return app != null && app.isDebugMode();
	}
}
