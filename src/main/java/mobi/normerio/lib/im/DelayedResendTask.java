/*
 * Sleeps five seconds on its own thread, then runs one unacked-message resend pass if the server
 * connection is alive; an interrupt during the sleep skips the pass.
 */
package mobi.normerio.lib.im;

import mobi.normerio.lib.net.ServerConnection;

final class DelayedResendTask implements Runnable {
    
    @Override
    public void run() {
        
        try {
            
         // Wait for 5 seconds.
            Thread.sleep(5 * 1000);
            
            if(ServerConnection.isConnectionAlive()) { 
                UnackedResender.resendUnacked();
            }
        } catch (InterruptedException ex) {
            new StringBuilder("Exception while resending unacked messages..").append(ex);
        }
        
    }
}
