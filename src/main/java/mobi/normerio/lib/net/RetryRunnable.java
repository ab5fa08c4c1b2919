/*
 * Posted by PhoneAuthTask to restart authentication on the task's CursorReader.
 */
package mobi.normerio.lib.net;

final class RetryRunnable implements Runnable {
		
  final PhoneAuthTask task;
  RetryRunnable(PhoneAuthTask owner){
    task = owner;	
  }
  
  public void run() {
    task.authenticator.retryAuthentication();
  }
}
