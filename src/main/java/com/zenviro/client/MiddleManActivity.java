/*
 * Launches an Intent taken from the starting Intent's extras and then finishes. It starts that
 * Intent for a result when a nonzero request code is given, and as a plain start otherwise.
 * onActivityResult either hands the result straight to the live main or setup screen or parks it
 * in static fields. deliverPendingResult, called from SetupActivity.onResume, later replays a
 * parked result with RESULT_OK. Because the pending fields are static and cleared on each new
 * result, at most one result is held at a time and a newer one replaces an older one.
 */
package com.zenviro.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.im.ChatManager;
import support.IntentFactory;
import app.chat.tasks.ContactManager;

/**
 * Starts an intent on behalf of another component and forwards the activity result back to the
 * component named by the "from" extra, holding it until that component can take it.
 */

public class MiddleManActivity extends BaseActivity {
    @SuppressWarnings("unused")
    private static String TAG = "MiddleManActivity";
    /**
     * Set when a result could not be handed over right away; cleared by onCreate, at the start of
     * each onActivityResult and by deliverPendingResult.
     */
    private static boolean resultPending;
    private static Intent pendingIntent;
    /**
     * Name of the requesting component from the "from" extra; static so that deliverPendingResult
     * can read it without an instance.
     */
    private static String source;

    private static int pendingRequestCode;
    /**
     * Captured once in onCreate; if the setup screen is created later this copy stays null, so
     * results for setup get parked instead.
     */
    private SetupActivity setupActivity;

    Intent forwardIntent;
    /**
     * Zero means the forward intent is started without waiting for a result.
     */
    private int requestCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        resultPending = false;
        pendingIntent = null;
        setupActivity = SetupActivity.instance;

        // On restore only the source is recovered and forwardIntent stays null, so onResume takes
        // the finish branch unless a returning result is handled first.
        if(savedInstanceState != null)
        {
            MetricsManager.INSTANCE.reportEjectFromMemory();

            source = savedInstanceState.getString("from");
            savedInstanceState.getString("chat_id");
            new StringBuilder( "From: ").append(source);
        }
        else
        {
            Intent i = getIntent();
            // Without an intent or extras there is nothing to forward, so the main screen is
            // opened instead.
            if (i == null) {
                startActivity(IntentFactory.mainIntent(this));
                finish();
            } else {
                Bundle extras = i.getExtras();
                if (extras == null) {
                    startActivity(IntentFactory.mainIntent(this));
                    finish();
                }
                else
                {
                    source = extras.getString("from");
                    // getInt yields 0 when the key is absent, which selects the plain-start path
                    // in onResume.
                    requestCode = extras.getInt("request_code");
                    forwardIntent = (Intent) extras.get("intent");
                }
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Example: code 86 with an intent starts it for a result; code 0 with an intent starts it
        // and finishes at once; no intent finishes with nothing launched.
        if(requestCode != 0 && forwardIntent != null)
        {
            startIntentForResult(forwardIntent, requestCode);
        }
        else if (forwardIntent != null)
        {
            launchIntent(forwardIntent);
            finish();

        } else {
            new StringBuilder("stuck here, killing. from: ").append(source);
            finish();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState( Bundle outState)
    {
        super.onSaveInstanceState(outState);
        new StringBuilder("onSaveInstanceState Called...with from:").append(source);
        // Saving the source lets a recreated instance still route the result to the right screen.
        outState.putString("from", source);
        if(ChatManager.INSTANCE.getDefaultSession() != null) {
            outState.putString("chat_id", ChatManager.INSTANCE.getDefaultSession().getChatHash());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new StringBuilder("onActivity Result Callback for ").append(requestCode).append(" ").append(
                resultCode);
        // Drop any older parked result so only this one can be pending.
        resultPending = false;
        pendingIntent = null;

        switch (requestCode) {
            // For codes 86 and 87 an OK result is always parked, never delivered directly,
            // whatever the source.
            case 86:
            case 87:
                if(!"talkscreen".equals(source))
                {
                }
                if (RESULT_OK == resultCode) {
                    resultPending = true;
                    pendingIntent = data;
                    pendingRequestCode = requestCode;
                }
                break;

            // Other codes: an OK result goes straight to the requesting screen when it is live,
            // otherwise it is parked; results that are not OK are dropped.
            default:
                if (RESULT_OK == resultCode) {
                    if("zenviro_main".equals(source)) {
                        if (ZenviroMainActivity.activeInstance != null) {
                            resultPending = false;

                            ZenviroMainActivity.activeInstance.handleActivityResult(requestCode, resultCode, data);
                        } else {
                            resultPending = true;
                            pendingIntent = data;
                            pendingRequestCode = requestCode;
                        }
                    }
                    else if("zenviro_setup".equals(source))
                    {
                        if(setupActivity != null) {
                            resultPending = false;
                            setupActivity.handleResult(requestCode, resultCode, data);
                        } else {
                            resultPending = true;
                            pendingIntent = data;
                            pendingRequestCode = requestCode;
                        }
                    } else {
                        // Results from other sources are parked, but deliverPendingResult only
                        // replays to the main or setup screen.
                        resultPending = true;
                        pendingIntent = data;
                        pendingRequestCode = requestCode;
                    }
                }
                break;
        }

        // If the requester is gone it is started again; the setup screen's onResume then replays
        // the parked result.
        if("zenviro_main".equals(source) && ZenviroMainActivity.activeInstance == null )
        {
            startActivity(IntentFactory.mainIntent(this));
        }
        else if("zenviro_setup".equals(source) && setupActivity == null)
        {
            startActivity(IntentFactory.setupIntentSingleTop(this));
        }
        else if("contacts_fragment".equals(source))
        {
            ContactManager.INSTANCE.onContactAdded();
        }

        // Reached on every path, so this activity never stays open after a result.
        finish();
    }

    /**
     * Clears the flag before delivering, so a parked result is replayed at most once. If neither
     * target is live, the result is dropped.
     */
    public static void deliverPendingResult()
    {
        // Reads the current setup instance rather than a captured one, so a setup screen created
        // after the result still receives it.
        SetupActivity setupActivity = SetupActivity.instance;
        if(resultPending)
        {
            resultPending = false;

            if("zenviro_main".equals(source) && ZenviroMainActivity.activeInstance != null )
            {
                ZenviroMainActivity.activeInstance.handleActivityResult(pendingRequestCode, Activity.RESULT_OK , pendingIntent);
            }
            else if("zenviro_setup".equals(source) && setupActivity != null)
            {
                setupActivity.handleResult(pendingRequestCode, Activity.RESULT_OK , pendingIntent);
            }
        }
    }

    private void startIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    private void launchIntent(Intent intent){
        startActivity(intent);
    }
}
