/*
 * An empty package-private class with only a no-argument constructor.
 */
package mobi.normerio.lib.im;

final class ChatPlaceholder {

	ChatPlaceholder() {
	}

}
