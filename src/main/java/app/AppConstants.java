package app;

/**
 * Constants shared across the app.
 */
public final class AppConstants {
	/**
	 * Log tag of the app's own log lines (util.log.Logger); the app's name, as the manifest labels it.
	 */
	public static final String TAG = "Zenviro";

	private AppConstants() { }
}
