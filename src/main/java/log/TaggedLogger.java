/*
 * Implements Logger with one tag per instance; every level calls toString on the throwable, so a
 * null throwable throws a NullPointerException.
 */
package log;

public final class TaggedLogger implements Logger {

	private String tag;
	
	public TaggedLogger(String tag) {
		this.tag = tag;
	}
	
	@Override
	public void error(String msg, Throwable th) {
		StringBuilder buffer = new StringBuilder()
				.append(msg).append(th.toString());
	}

	@Override
	public void warning(String msg, Throwable th) {
		StringBuilder buffer = new StringBuilder()
				.append(msg).append(th.toString());
	}

	@Override
	public void debug(String msg, Throwable th) {
		StringBuilder buffer = new StringBuilder()
				.append(msg).append(th.toString());
	}

}
