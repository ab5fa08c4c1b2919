/*
 * Keeps a static set of ContactsObserver instances and calls onChanged on each one when notified;
 * since it is a set, an observer registered twice is called once.
 */
package loader;

import java.util.HashSet;

public final class ObserverRegistry {

  protected static HashSet<ContactsObserver> observers =
      new HashSet<ContactsObserver>();

  public static void registerObserver(ContactsObserver observer) {
    observers.add(observer);
  }


  /**
   * Takes any Object; one not in the set leaves it unchanged.
   */
  public static void unregisterObserver(Object observer) {
    observers.remove(observer);
  }

  public static void notifyObservers() {
    for (ContactsObserver observer : observers) {
      if (observer != null) {
        observer.onChanged();
      }
    }
  }
}
