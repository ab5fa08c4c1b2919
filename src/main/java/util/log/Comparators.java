package util.log;

import java.util.Comparator;

public final class Comparators {

	/**
	 * Returns a new StringComparator on every call; no instance is shared.
	 */
	public static Comparator<String> stringComparator() {
		return new StringComparator();
	}
}
