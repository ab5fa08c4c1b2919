/*
 * Verifies the account's phone number by texting a random code to that same number and waiting for
 * it to arrive. onPreExecute builds three receivers that share this task and write its volatile
 * state. runSelfVerify registers them, sends the SMS, and polls state once a second. Polling stops
 * when state leaves WAITING, when the CursorReader's verifyTask is cancelled, or when
 * SELF_VERIFY_TIMEOUT_MS passes. onPostExecute or onCancelled then unregisters the receivers. On a
 * true result, the outcome goes back through notifyResult as SelfSMS or SelfSMSFailed, depending
 * on whether errorReason is set.
 */
package mobi.normerio.lib.net;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.telephony.SmsManager;

import app.resources.StringIds;
import mobi.normerio.lib.serverproxy.TiklService;
import telephony.AccountSettings;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;

final class SelfSmsTask extends AsyncTask <String, Void, Boolean> {
	
	final CursorReader				authenticator;
    private SentReceiver 			sentReceiver;
    private DeliveredReceiver 		deliveredReceiver;
    private SmsReceivedReceiver 	smsReceiver;
	
	/**
	 * Volatile because the receivers write it on the main thread while the background loop reads
	 * it.
	 */
	volatile SelfSmsState			state = SelfSmsState.NOT_STARTED;
	
	SelfSmsTask(CursorReader owner) {
		authenticator = owner;
	}
	
    @Override
	protected Boolean doInBackground(String... params) {
		return runSelfVerify(params);
	}
	
    @Override
	protected void onCancelled(Boolean result) {
		onVerifyCancelled(result);
	}
	
	@Override
	protected void onPostExecute(Boolean result) {
		onVerifyResult(result);
	}
	
	@Override
	protected void onPreExecute() {
        sentReceiver = new SentReceiver(this);
        deliveredReceiver = new DeliveredReceiver(this);
        smsReceiver = new SmsReceivedReceiver(this);
	}
	
	protected Boolean runSelfVerify(String... params)
	{
		state = SelfSmsState.WAITING;
		String destinationAddress = AccountSettings.INSTANCE.getPhoneNumber();
		String message = buildVerifyMessage();
		if (message == null){
            MetricsManager.INSTANCE.reportSelfVerifySmsFailed("Generate-Code-Failed");
			return true;
		}
		
        // Both PendingIntents use request code 0 and FLAG_ONE_SHOT. Their action strings must
        // match the filters in registerSmsReceivers.
        PendingIntent sentPendingIntent = PendingIntent.getBroadcast(authenticator.context, 0, new Intent("INTENT_SMS_SENT_FILTER"),
                PendingIntent.FLAG_ONE_SHOT);
        PendingIntent deliveredPendingIntent = PendingIntent.getBroadcast(authenticator.context, 0, new Intent("INTENT_SMS_DELIVERED_FILTER"),
                PendingIntent.FLAG_ONE_SHOT);

        // Registering before sending ensures the sent, delivered and incoming broadcasts for this
        // message are not missed.
        registerSmsReceivers();
        SmsManager.getDefault().sendTextMessage(destinationAddress, null, message, sentPendingIntent, deliveredPendingIntent);
        
        long startTime = System.currentTimeMillis();
        // State is checked after each one-second sleep, so the timeout can overshoot by up to
        // about a second. An interrupt only prints a stack trace and the loop continues.
        while (state.equals(SelfSmsState.WAITING) && !authenticator.verifyTask.isCancelled())
        {
        	try {
    			Thread.sleep(1000);
    		} catch (InterruptedException e) {
    			e.printStackTrace();
    		}  
        	if(System.currentTimeMillis() - startTime > CursorReader.SELF_VERIFY_TIMEOUT_MS) {
        		state = SelfSmsState.TIMEOUT;
        	}
        }
    
        // VERIFIED leaves errorReason untouched. TIMEOUT sets it, so onVerifyResult reports
        // SelfSMSFailed. CANCELLED falls through to true with nothing reported here.
        if (state.equals(SelfSmsState.VERIFIED)){
            return true;
        } else if (state.equals(SelfSmsState.TIMEOUT)) {
            authenticator.errorReason = "Timeout";
            MetricsManager.INSTANCE.reportSelfVerifySmsFailed(authenticator.errorReason);
        } else if (state.equals(SelfSmsState.ERROR)) {
            MetricsManager.INSTANCE.reportSelfVerifySmsFailed(authenticator.errorReason);
        }
        return true;
		
	}
	
	/**
	 * Receivers are unregistered before reporting. A non-null errorReason, set by the timeout path
	 * or by SentReceiver and DeliveredReceiver, selects SelfSMSFailed over SelfSMS.
	 */
	protected void onVerifyResult(Boolean result) {
		new StringBuilder("SelfSMSRequest onPostExecute result: ").append(result);
        unregisterSmsReceivers();
		if (result) {			
			if(authenticator.errorReason != null) {
				authenticator.notifyResult(AuthResult.SelfSMSFailed);
			}
			else {
				authenticator.notifyResult(AuthResult.SelfSMS);
			}
		}
		else {
			authenticator.retryAuthentication2();
		}
	}
	
	protected void onVerifyCancelled(Boolean result) {
		new StringBuilder("SelfSMSRequest onCancelled result: ").append(result);
		// Setting CANCELLED also ends the polling loop if it is still running.
		state = SelfSmsState.CANCELLED;
        unregisterSmsReceivers();
	}

	private String buildVerifyMessage(){
        Integer code = generateVerifyCode();
        // Stored on the authenticator so SmsReceivedReceiver can look for it in the incoming
        // message text.
        authenticator.expectedCode = code.toString();
        String resMsg = TiklService.appContext.getString(StringIds.verification_sms_text);
		// The resource string is a format pattern that takes the code as its argument.
		return String.format(resMsg, code);
	}
	
    private Integer generateVerifyCode(){
        // nextInt(900000) gives 0 to 899999, so the code is six digits, 100000 to 999999. For
        // example, 23456 becomes 123456.
        Integer code = authenticator.random.nextInt(900000) + 100000;
        new StringBuilder("generateSelfVerifyCode: ").append(code);
        return code;
    }
    
    private void registerSmsReceivers() {
        authenticator.context.registerReceiver(sentReceiver, new IntentFilter("INTENT_SMS_SENT_FILTER"));
        authenticator.context.registerReceiver(deliveredReceiver, new IntentFilter("INTENT_SMS_DELIVERED_FILTER"));
        
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        // Priority 1000 puts this receiver early among ordered receivers. That lets
        // SmsReceivedReceiver call abortBroadcast on a match.
        intentFilter.setPriority(1000);
        authenticator.context.registerReceiver(smsReceiver, intentFilter);
    }
    
    private void unregisterSmsReceivers() {
        // Each unregister is guarded separately. An IllegalArgumentException from a receiver that
        // was never registered, e.g. when message building failed, is caught so the other
        // receivers are still unregistered.
        if (smsReceiver != null) {
            try {
                authenticator.context.unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (sentReceiver != null) {
            try {
                authenticator.context.unregisterReceiver(sentReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        if (deliveredReceiver != null) {
            try {
                authenticator.context.unregisterReceiver(deliveredReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }


}
