/*
 * Watches incoming SMS for the self-verification message. Each PDU in the broadcast is decoded and
 * its sender normalized with the account's country code. The sender is then compared with the
 * account's own number. If the body contains the expected code, the task is marked VERIFIED and
 * the ordered broadcast is aborted, so lower-priority receivers do not get it.
 */
package mobi.normerio.lib.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import telephony.AccountSettings;
import telephony.GlobalizedNumberUtil;
import telephony.InvalidNumberException;

final class SmsReceivedReceiver extends BroadcastReceiver {
	
	final SelfSmsTask task;
	
	SmsReceivedReceiver(SelfSmsTask owner) {
		task = owner;
	}
	
	@Override
    public void onReceive(Context context, Intent intent) {
        new StringBuilder("onReceive action: ").append(intent.getAction());
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            Bundle bundle = intent.getExtras();
            if (bundle != null){
                try{
                    // pdus holds one byte array per message part. Each part is checked on its own,
                    // so the code must appear whole within a single part.
                    Object[] pdus = (Object[])bundle.get("pdus");
                    for (int i=0; i < pdus.length; i++){
                        SmsMessage smsMessage = SmsMessage.createFromPdu((byte[])pdus[i]);
                    	String senderNum = smsMessage.getDisplayOriginatingAddress();
                        String countryCode = AccountSettings.INSTANCE.getCountryCode();
                        try {
                            // A sender number that cannot be parsed ends handling of the whole
                            // broadcast, skipping any remaining parts.
                            senderNum = GlobalizedNumberUtil.create(countryCode, senderNum.trim()).number;
                        } catch (InvalidNumberException e) {
                            e.printStackTrace();
                            return;
                        }
                        String message = smsMessage.getDisplayMessageBody();
                        new StringBuilder("senderNum: ").append(senderNum).append("; message: ").append(message);
                        if (senderNum.equals(AccountSettings.INSTANCE.getPhoneNumber())){
                            // Uses contains rather than equals because the code sits inside the
                            // formatted verification text.
                            if (message.contains(task.authenticator.expectedCode)){
                                task.state = SelfSmsState.VERIFIED;
                                abortBroadcast();
                            }
                        }
                    }
                }catch(Exception e){
                	new StringBuilder("Exception smsReceiver").append(e);
                }
            }
        }
    }

}
