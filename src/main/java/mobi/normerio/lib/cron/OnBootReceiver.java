/*
 * Starts TiklService with the on_boot_start extra set to true whenever this receiver gets a
 * broadcast, whatever the intent.
 */
package mobi.normerio.lib.cron;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import mobi.normerio.lib.serverproxy.TiklService;

public class OnBootReceiver extends BroadcastReceiver{
	
	private static String TAG = "OnBootReceiver";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		Intent startServiceIntent = new Intent(context, TiklService.class);
		startServiceIntent.putExtra("on_boot_start", true);
		context.startService(startServiceIntent);
		
	}

}
