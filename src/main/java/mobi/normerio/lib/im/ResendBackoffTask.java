/*
 * Repeats resend passes while UnackedResender says messages may still await acks, waiting 10 s, 30
 * s, then 3 min before starting again at 10 s, and stamps lastRunTime so scheduleResend can judge
 * whether the loop is alive.
 */
package mobi.normerio.lib.im;

import telephony.TimeUtil;

final class ResendBackoffTask implements Runnable {
    private int backoffMillis = 10 * 1000;

    @Override
    public void run() {
       
        while(UnackedResender.resendUnacked()) {
            new StringBuilder("in a while loop ").append(backoffMillis);
            
            UnackedResender.lastRunTime = System.currentTimeMillis();
            
            TimeUtil.waitFor(backoffMillis);
            if (backoffMillis == 10 * 1000) {
                backoffMillis = 30 * 1000;
            } else if (backoffMillis == 30 * 1000){
                backoffMillis = 3 * 60 * 1000;
            } else {
                backoffMillis = 10 * 1000;
            }
            
            UnackedResender.lastRunTime = System.currentTimeMillis();
        }
        
        // Zero marks the loop as finished for scheduleResend.
        UnackedResender.lastRunTime = 0;
    }
 
}
