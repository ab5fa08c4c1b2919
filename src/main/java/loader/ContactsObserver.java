/*
 * Callback that ObserverRegistry calls on each registered observer when it is notified of a
 * change.
 */
package loader;

public interface ContactsObserver {

	public void onChanged();
}
