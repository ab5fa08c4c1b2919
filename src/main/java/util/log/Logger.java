package util.log;

import android.util.Log;

import app.AppConstants;

/**
 * Manage logging activity. Debug logging can be turned off globally for
 * Release builds (see {@link #setDebugEnabled(boolean)}), but Info, Warn and
 * Error log lines cannot be disabled.
 * <p>
 * NEVER pass unsanitized user input as the {@code message} parameter, ONLY pass
 * it via the {@code args} varargs and sanitize prior to passing into this API.
 */
@SuppressWarnings("JavadocReference")
public final class Logger {

	/**
	 * Volatile, so a change made on one thread is seen by logging calls on every other thread.
	 */
	private static volatile boolean debugEnabled = false;
	private static volatile boolean loggingEnabled = true;

	/**
	 * Enable or disable debug logging. This should be disabled for Release
	 * builds. The initial value is {@code false}, debug logging is disabled by
	 * default.
	 */
	public static void setDebugEnabled(boolean en) { debugEnabled = en; }

	/** Write a debug line with no exception to the log. */
	public static void debug(String message, Object... args) {
		// The flag is checked before println, so disabled debug lines skip formatting entirely.
		if (debugEnabled) println(Log.DEBUG, null, message, args);
	}

	/** Write an info line with no exception to the log. */
	public static void info(String message, Object... args) {
		println(Log.INFO, null, message, args);
	}

	/** Write a warning line with no exception to the log. */
	public static void warn(String message, Object... args) {
		println(Log.WARN, null, message, args);
	}

	/** Write an error line with an exception to the log. */
	public static void error(Throwable exception) {
		// Passes no args and a null message, so the line becomes the exception's message plus its
		// stack trace.
		println(Log.ERROR, exception, null);
	}

	/**
	 * Write a log line to the undelying logger, possibly including an exception
	 * stack trace.
	 * <p>
	 * NEVER pass unsanitized user input as the {@code message} parameter, ONLY
	 * pass it via the {@code args} varargs and sanitize prior to passing into
	 * this API.
	 */
	private static void println(int priority, Throwable exception,
			String message, Object... args) {

		if (loggingEnabled) {
			// Formatting runs only when args are given. A message without args is logged verbatim,
			// even if it contains '%'.
			if (args.length > 0) message = String.format(message, args);

			if (exception != null) {
				// When the exception has no message either, %s below prints the text "null".
				if (message == null) message = exception.getMessage();
				message = String.format("%1$s%2$s%3$s", message,
						'\n', Log.getStackTraceString(exception));
			}

			Log.println(priority, AppConstants.TAG, message);
		}
	}
}
