/*
 * Uncaught-exception handler for PersistentThread: when a worker dies, it submits a fresh
 * ServerSocketRunner through ConnectionService.submitRefresh.
 */
package mobi.normerio.lib.serverproxy;

final class ThreadRestartHandler implements Thread.UncaughtExceptionHandler {
  final PersistentThread owner;

  ThreadRestartHandler(PersistentThread owner) {
    this.owner = owner;
  }


  public void uncaughtException(Thread thread, Throwable ex) {
    new StringBuilder("Restarting thread ").append(thread.getName());
    // If the pool's queue already holds three tasks, this execute is rejected and throws.
    ConnectionService.INSTANCE.submitRefresh();
  }
}
