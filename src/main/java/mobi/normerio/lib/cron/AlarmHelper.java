/*
 * Registers a repeating broadcast to the given receiver class with AlarmManager and returns the
 * PendingIntent it registered. The alarm uses elapsed time since boot, wakes the device, and first
 * fires at once, then every intervalMillis.
 */
package mobi.normerio.lib.cron;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public final class AlarmHelper {
    
    public static PendingIntent setRepeatingAlarm(Context context, 
    		Class<?> receiverClass, 
    		int intervalMillis) {
    	
        AlarmManager alarmManager = 
            (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, receiverClass);
        // Request code 0 with an equal intent yields a matching PendingIntent, so a second call
        // for the same receiver replaces the earlier alarm instead of adding one.
        PendingIntent pendingAlarmIntent = 
            PendingIntent.getBroadcast(context, 0, alarmIntent, 0);
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, 
            SystemClock.elapsedRealtime(), intervalMillis, 
            pendingAlarmIntent);

        return pendingAlarmIntent;
    }
}
