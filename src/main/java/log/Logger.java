/*
 * Logging contract with error, warning and debug levels, each taking a message and a throwable.
 */
package log;

public interface Logger {

	void error(String msg, Throwable th);
	void warning(String msg, Throwable th);
	void debug(String msg, Throwable th);
}
