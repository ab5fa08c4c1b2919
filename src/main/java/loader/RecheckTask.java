package loader;

/**
 * Calls the loader's onContentChanged again, on the main thread or once a hold to talk ends.
 */
final class RecheckTask implements Runnable {
  final RecentContactsLoader loader;

  RecheckTask(RecentContactsLoader loader) {
    this.loader = loader;
  }

  @Override
  public void run() {
    loader.onContentChanged();
  }
}
