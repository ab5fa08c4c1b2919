/*
 * Android background service that performs one-time process setup and periodic connection work.
 * The static initialize method, guarded by the class lock and the initialized flag, wires the
 * application context into shared singletons and sets up crash reporting. It also starts chat and
 * contact syncing once the phone number is verified, and registers for push. onCreate calls it,
 * schedules a repeating refresher alarm and registers headset receivers. Each start hands
 * runServiceWork to a ServiceStartThread, which does nothing until verification is recorded.
 */
package mobi.normerio.lib.serverproxy;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.IBinder;
import android.provider.ContactsContract;

import java.lang.reflect.Method;

import app.chat.ChatUpgradeManager;
import app.chat.ContactTable;
import app.chat.tasks.ContactObserver;
import app.support.CrashConfig;
import app.flavor.AppFlavor;
import app.share.NotificationScheduler;
import support.TaskExecutor;
import telephony.AccountSettings;
import telephony.AppInfo;
import telephony.GlobalizedNumber;
import profile.avatar.GmtSync;
import config.Prefs;

import mobi.normerio.app.ptt.client.PersistentConnectionRefresher;
import mobi.normerio.lib.audio.BluetoothScoHelper;
import mobi.normerio.lib.audio.HeadsetControlReceiver;
import mobi.normerio.lib.audio.HeadsetListener;
import mobi.normerio.lib.audio.NotificationPlayer;
import mobi.normerio.lib.cron.AlarmHelper;
import mobi.normerio.lib.net.ServerConnection;
import mobi.normerio.lib.push.PushRegistrar;

public class TiklService extends Service {

    public static volatile Context appContext = null;
    private static PendingIntent refresherIntent = null;

    private static volatile boolean settingsLoaded = false;


    public static String clientVersion;
    public static int clientVersionCode;
    private static volatile boolean initialized = false;

    /**
     * The body runs to completion at most once. The flag is set only at the end, so if any step
     * throws, the next call repeats every step from the start, including receiver and observer
     * registration.
     */
    public static synchronized void initialize(Context ctx) {
        if(!initialized) {
            try {
                // Preload the AsyncTask class
                Class.forName("android.os.AsyncTask");
            } catch (ClassNotFoundException e) {
            }
            // Later steps and other classes read appContext, so it must be set before the
            // singletons below receive it.
            appContext = ctx.getApplicationContext();
            GlobalizedNumber.enabled = false;

            new StringBuilder("Global Application Level Context: ").append(appContext.toString());

            ServerConnection.getInstance().setContext(appContext);
            AccountSettings.INSTANCE.setContext(appContext);

            NotificationPlayer.getInstance().init(appContext);

            configCrashReporting(ctx);

            mobi.normerio.app.ptt.client.metrics.MetricsManager.INSTANCE.sendUserProfile();

            clientVersion = AppInfo.getVersionName(TiklService.appContext);
            clientVersionCode = AppInfo.getVersionCode(TiklService.appContext);
            new StringBuilder("Creating Tikl Control Service Client Version: ").append(clientVersion);

            ContactTable.warmUpDatabase();

            ChatUpgradeManager.INSTANCE.migrateLegacyChatrooms();

            // Image sync starts here only when the phone number is verified; otherwise this step
            // is skipped.
            if (loadSettingsFlag()) {
                startImSync();
            }

            // The observer watches phone data rows and their descendants, for these flavors only.
            // When the number is already verified, onChange(false) forces one pass right away
            // instead of waiting for a contact edit.
            if (AppFlavor.isZenviroOrZapvoice()) {
                ContactObserver contactObserver = new ContactObserver(null);
                appContext.getContentResolver().registerContentObserver(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, true, contactObserver);
                if (loadSettingsFlag()) {
                    contactObserver.onChange(false);
                }
            }

            PushRegistrar.INSTANCE.register();
            initialized = true;
        }
    }

    public static void startImSync() {


        // Hands the cache-clearing task to the shared TaskExecutor instead of running it on the
        // caller's thread.
        TaskExecutor.execute(new ImSyncTask());


    }

    private static void configCrashReporting(Context ctx) {
        // Built-in crash reporting is turned off first, and the flavor-specific class chosen below
        // then configures its own. If that class or its static configCrashManager(Context) method
        // is absent, the exception is swallowed and reporting stays off.
        CrashConfig.setEnabled(false);
        String clazz;
        if (AppFlavor.isZenviro()) {
            clazz = "com.zenviro.client.HockeyAppManager";
        } else if (AppFlavor.isZapvoice()) {
            clazz = "com.zapvoice.client.HockeyAppManager";
        } else if (AppFlavor.isVomessenger()) {
            clazz = "com.vomessenger.client.HockeyAppManager";
        } else {
            clazz = "com.keechat.client.HockeyAppManager";
        }
        try {
            // The crash manager class of the current flavor is looked up by reflection.
            Class config = Class.forName(clazz);
            Method configCrashManager = config.getMethod("configCrashManager", Context.class);
            configCrashManager.invoke(null, ctx);
        } catch (Exception e) {
        }
    }


    /**
     * Caches only a true result: once verification is seen, it stays true for the process. A false
     * answer re-reads Prefs on each call, so verifying later takes effect without a restart.
     */
    private static boolean loadSettingsFlag() {
        if (settingsLoaded) {
            return true;
        }

        settingsLoaded = Prefs.isPhoneNumberVerified();
        return settingsLoaded;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        initialize(getApplicationContext());
        // refresherIntent is static, so the alarm is scheduled once per process even if the
        // service is created again. 1000 * 60 * 3 gives a period of 180000 ms, or three minutes.
        if (refresherIntent == null) {
            refresherIntent = AlarmHelper.setRepeatingAlarm(getApplicationContext(),
                    PersistentConnectionRefresher.class, 1000 * 60 * 3);
        }
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_HEADSET_PLUG);
        // Registered on the service context, while the media-button receiver uses appContext.
        // onDestroy unregisters each through the same context, and that pairing must be kept.
        registerReceiver(HeadsetListener.getInstance(), filter);
        new StringBuilder("bluetooth available? ").append(BluetoothScoHelper.bluetoothAvailable);
        IntentFilter headsetControlReceiver = new IntentFilter(Intent.ACTION_MEDIA_BUTTON);
        headsetControlReceiver.addAction(Intent.ACTION_CALL_BUTTON);
        appContext.registerReceiver(HeadsetControlReceiver.getInstance(), headsetControlReceiver);
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(HeadsetListener.getInstance());
        appContext.unregisterReceiver(HeadsetControlReceiver.getInstance());
        super.onDestroy();
    }

    /**
     * Static synchronized, so it shares the class lock with initialize and waits for a running
     * initialization to finish.
     */
    synchronized static void runServiceWork() {

        // do nothing if settings have not been loaded
        if (!loadSettingsFlag()) {
            return;
        }

        // Reports pool status and triggers the connectivity check, then asks GmtSync to refresh if
        // stale.
        ConnectionService.INSTANCE.reportStatus();
        GmtSync.INSTANCE.refreshIfStale();
        if (appContext != null) {
            NotificationScheduler.maybeNotify();
        }
    }


    public int onStartCommand(Intent intent, int startFlags, int startId) {
        // A boot start re-registers push by unregistering first. The extra is then removed so a
        // reused intent does not repeat it; a false value is also removed without re-registering.
        if (intent != null && intent.getExtras() != null && intent.hasExtra("on_boot_start")) {
            if (intent.getBooleanExtra("on_boot_start", false)) {
                PushRegistrar.INSTANCE.unregister();
                PushRegistrar.INSTANCE.register();
            }
            intent.removeExtra("on_boot_start");
        }
        // The base implementation calls onStart, which launches the background work thread, and
        // returns the default restart mode.
        return super.onStartCommand(intent, startFlags, startId);
    }


    public void onStart(final Intent intent, final int startId) {
        super.onStart(intent, startId);
        new ServiceStartThread(this).start();
    }

    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service is used only through start commands.
        return null;
    }
}
