package util.log;

import java.util.Comparator;

/**
 * Orders strings by their natural (lexicographic) order; a null sorts before any string.
 */
final class StringComparator implements Comparator<String> {

	@Override
	public int compare(String lhs, String rhs) {
		if (lhs == rhs) {
			return 0;
		}
		if (lhs == null) {
			return -1;
		}
		if (rhs == null) {
			return 1;
		}
		return lhs.compareTo(rhs);
	}
}
