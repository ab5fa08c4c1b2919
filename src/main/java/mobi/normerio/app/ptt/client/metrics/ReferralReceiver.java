/*
 * Handles install-referrer broadcasts. It first initialises the service and forwards the intent to
 * AdjustReferrerReceiver. For the install-referrer action it then saves the intent's data path and
 * the UTM values parsed from the URL-decoded "referrer" extra into the private
 * "ReferralParamsFile" preferences, and sets a preference flag. loadReferralParams reads the same
 * file back, so both sides depend on the key names in utmParams plus "RefPath".
 */
package mobi.normerio.app.ptt.client.metrics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import config.Prefs;

import com.adjust.sdk.AdjustReferrerReceiver;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import mobi.normerio.lib.serverproxy.TiklService;

public class ReferralReceiver extends BroadcastReceiver {
	/**
	 * These five keys are the only UTM keys written to or read from the preferences; any other
	 * referrer keys are parsed and then dropped.
	 */
	private static final String[] utmParams = {"utm_source","utm_medium","utm_term","utm_content","utm_campaign"};
	@Override
	public void onReceive(Context context, Intent intent) {
		TiklService.initialize(context);
		AdjustReferrerReceiver adjustreceiver = new AdjustReferrerReceiver();
		adjustreceiver.onReceive(context, intent);

		// If reading the extras throws, the whole broadcast is abandoned before any path or
		// referrer handling.
		try {
			Bundle extras = intent.getExtras();
			if(extras!=null && extras.containsKey(null)){

			}
		}catch(Exception e){
			return;
		}
		Map<String,String> params = new HashMap<String,String>();
		if(intent.getAction().equals("com.android.vending.INSTALL_REFERRER")){
			try {
				Uri dataPath = intent.getData();
				if(null != dataPath) {
					SharedPreferences sf = context.getSharedPreferences("ReferralParamsFile", context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sf.edit();
					String refpath = dataPath.getPath();
					editor.putString("RefPath", refpath);
					editor.commit();
				}
			}catch(Exception e){
			}
			// A missing or empty referrer ends processing here, so the flag further down is set
			// only when a referrer was present.
			String referrer = intent.getStringExtra("referrer");
			if(referrer == null || referrer.length() == 0 ){
				return;
			}
			// If decoding fails, the raw string is parsed as it is.
			try{
				referrer =	URLDecoder.decode(referrer, "UTF-8");
			}catch(Exception e){
			}

			String p[] = referrer.split("&");
			for (String s : p){
				// For example, "utm_source=a&utm_medium=b&x" gives {utm_source=a, utm_medium=b},
				// and "k=v=w" stores only "v" for k.
				String[] kv = s.split("=");
				// Pairs without a value are skipped
				if(kv.length > 1){
					params.put(kv[0], kv[1]);
				}
			}
			storeReferralParams(context, params);

			Prefs.putBoolean("RefferalPreference", true);	
			new StringBuilder("Storing referal parameters ").append(params);
		}
	}

	public static void storeReferralParams(Context context,Map<String,String> params){
		SharedPreferences sf = context.getSharedPreferences("ReferralParamsFile", context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sf.edit();
		// Keys missing from params leave any value stored earlier unchanged.
		for(String key: utmParams){
			String param = params.get(key);
			if(param != null){
				editor.putString(key, param);
			}
		}
		editor.commit();
	}

	public static Map<String,String> loadReferralParams(Context context){
		Map<String,String> params = new HashMap<String,String>();
		SharedPreferences sf = context.getSharedPreferences("ReferralParamsFile", context.MODE_PRIVATE );
		for(String key: utmParams){
			String str = sf.getString(key, null);
			if(str != null){
				params.put(key, str);
			}
		}
		// A missing path is reported as "NonExistent", so the returned map always holds a
		// "RefPath" entry.
		String refPath = sf.getString("RefPath", "NonExistent");
		params.put("RefPath", refPath);
		return params;
	}
}
