/*
 * Settings screen. It wires the terms, contact-reload and share-promo rows to onClick and binds a
 * vibrate checkbox to the stored "vibrate" preference. It also shows the app version and the last
 * server keep-alive time. Up navigation starts the main screen with a slide animation and finishes
 * this one.
 */
package com.zenviro.client;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Locale;

import config.Prefs;
import app.flavor.AppFlavor;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.net.ServerConnection;
import mobi.normerio.lib.serverproxy.TiklService;
import mobi.normerio.lib.ui.AlertDialogs;
import app.resources.AnimResources;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import support.IntentFactory;
import app.chat.tasks.ContactManager;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    @SuppressWarnings("unused")
    private static String TAG = "SettingsActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.zenviro_settings);

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(ViewIds.zenviro_settings_terms_of_service_button).setOnClickListener(this);
        findViewById(ViewIds.zenviro_settings_reload_contacts_button).setOnClickListener(this);
        findViewById(ViewIds.zenviro_settings_zenviro_ad).setOnClickListener(this);
        //default for zenviro doesn't show the zenviro flavor
        if(AppFlavor.isZenviro())
        {
            // The promo row is hidden in this flavor; its click listener stays attached but cannot
            // fire while the row is gone.
            findViewById(ViewIds.zenviro_settings_zenviro_ad).setVisibility(View.GONE);
        }

        CheckBox vibrateOnSend = (CheckBox) findViewById(ViewIds.vibrate_setting);
        // The listener is attached before setChecked, so applying the saved state can already fire
        // it; the stored default is true when unset.
        vibrateOnSend.setOnCheckedChangeListener(new VibrateToggleListener(this));
        vibrateOnSend.setChecked(Prefs.getBoolean2("vibrate", true));

        // If the package cannot be found, the version field keeps its layout text.
        try {
            PackageInfo info = TiklService.appContext.getPackageManager().getPackageInfo(
                    TiklService.appContext.getPackageName(), 0);
            String version = info.versionName;
            ((TextView) findViewById(ViewIds.zenviro_settings_version_field)).setText(version);

        } catch (PackageManager.NameNotFoundException e) {
        }

        // A fixed en-US locale makes the time read the same on every device: short date, medium
        // time.
        DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM,
                new Locale("en", "US"));
        String serverTimeFormatted = formatter.format(ServerConnection.lastKeepAliveTime);

        ((TextView) findViewById(ViewIds.zenviro_settings_server_time_field)).setText(
                serverTimeFormatted);

    }

        @Override
        public void onClick(View v) {
            if (v.getId() == ViewIds.zenviro_settings_terms_of_service_button) {
               startActivity(IntentFactory.tosIntent(this));
            } else if (v.getId() == ViewIds.zenviro_settings_zenviro_ad) {
                MetricsManager.INSTANCE.reportShareEvent("profiletab", "zenviro");
                startActivity(IntentFactory.appShareIntent(this));
            } else if (v.getId() == ViewIds.zenviro_settings_reload_contacts_button) {
                // The dialog is shown and the reload started together; the reload does not wait
                // for the dialog.
                AlertDialogs.refreshContactsAlert(this).show();
                ContactManager.INSTANCE.forceStart();
            }
        }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True marks the item as handled; any other item defers to the superclass.
        boolean ret = true;

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Starts main explicitly rather than only finishing, so Up leads to main whichever
                // screen opened settings.
                startActivity(IntentFactory.mainIntent(this));
                overridePendingTransition(AnimResources.slide_in_left, AnimResources.slide_out_right);
                finish();
                break;

            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }

        return ret;
    }

}
