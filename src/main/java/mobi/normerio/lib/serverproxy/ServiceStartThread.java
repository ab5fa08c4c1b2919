/*
 * Thread started from TiklService.onStart so that runServiceWork, which takes the TiklService
 * class lock, runs off the caller's thread.
 */
package mobi.normerio.lib.serverproxy;

final class ServiceStartThread extends Thread {
  final TiklService service;

  ServiceStartThread(TiklService service) {
    this.service = service;
  }


  public void run() {
    TiklService.runServiceWork();
  }
}
