/*
 * Hosts the profile setup flow. On start it adds the profile fragment under the tag "ProfileFrag"
 * once, or shows a missing-avatar alert on older devices without a files directory. It publishes
 * itself in instance so MiddleManActivity can route results to handleResult, and on resume it asks
 * MiddleManActivity to replay any parked result. Result 88 (media URI) or 89 (camera URI) launches
 * a crop coded 85, and that crop's completion notifies the single registered PickListener.
 */
package com.zenviro.client;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import profile.avatar.CropIntents;
import app.flavor.AppFlavor;
import app.flavor.FlavorNotOverriddenException;
import mobi.normerio.lib.im.MediaHelper;
import mobi.normerio.lib.serverproxy.TiklService;
import mobi.normerio.lib.ui.AlertDialogs;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.share.RegionPromoUtil;
import support.IntentFactory;
import telephony.DeviceInfo;

public class SetupActivity extends BaseActivity implements CountrySelectionCallback, PickListenerHost, IntentLauncher {
    private static String TAG = "SetupActivity";
    /**
     * Set in onCreate; MiddleManActivity reads it to decide whether setup is live.
     */
    public static SetupActivity instance;

    /**
     * Created on the thread that builds the activity; startForResult posts launches through it.
     */
    protected Handler handler = new Handler();
    public boolean profileComplete = false;
    /**
     * Holds only one listener; a later addPickListener replaces the earlier one.
     */
    private PickListener listener;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        setContentView(LayoutIds.setupprofile);

        instance = this;

        // Subclasses can override applyTheme to pick another theme.
        applyTheme();
    }

    protected void applyTheme() {
        setTheme(R.style.Theme_Zenviro);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (isMetricsDisabled()) {
            AlertDialogs.missingAvatarAlert(this, new AvatarAlertListener(this)).show();
        } else if (getSupportFragmentManager().
                findFragmentByTag("ProfileFrag") == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            final Fragment setupFragment = createSetupFragment();

            fragmentTransaction.add(ViewIds.zenviro_setup_container,
                    setupFragment, "ProfileFrag");
            fragmentTransaction.commit();
            // Runs the add at once so the fragment can be found by tag immediately afterwards.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public boolean isMetricsDisabled() {
        // Honeycomb MR1 and newer never report disabled; older devices do only when there is no
        // files directory.
        if (DeviceInfo.isAtLeastHoneycombMr1()) {
            return false;
        } else {
            return (getApplicationContext().getFilesDir() == null);
        }
    }

    /**
     * Outside the two named flavors a subclass must override this, because the base version
     * throws.
     */
    protected Fragment createSetupFragment() {
        if(AppFlavor.isZenviroOrZapvoice())
        {
            return ProfileFragment.newInstance();
        }
        else
        {
            throw new FlavorNotOverriddenException();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCountrySelected(int countryCode, String isoCode, String countryName) {
        // The cast assumes the tagged fragment is a ProfileFragment.
        final ProfileFragment fragment = (ProfileFragment) getSupportFragmentManager().
                findFragmentByTag("ProfileFrag");
        if(fragment != null)
        {
            fragment.onCountrySelected(countryCode, isoCode, countryName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resume is where a result parked while setup was gone gets replayed.
        MiddleManActivity.deliverPendingResult();
    }

    public void showVerificationFragment() {
        final Fragment fragment = AwaitingVerificationFragment.create();
        showFragment(fragment, "AwaitingVerificationFrag");
    }

    protected void showFragment(Fragment fragment, String fragmentTag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.replace(ViewIds.zenviro_setup_container, fragment, fragmentTag);
        // The back stack entry lets Back return to the fragment being replaced.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        getSupportFragmentManager().executePendingTransactions();
    }

    public void exitToMain() {
        TiklService.startImSync();
        startMainActivity();
        finish();
    }

    protected void startMainActivity() {
        if(AppFlavor.isZenviroOrZapvoice())
        {
            startActivity(IntentFactory.mainIntent(this));
        }
        else
        {
            throw new FlavorNotOverriddenException();
        }
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        // Posting defers the launch until the current callback, such as handleResult, has
        // returned.
        IntentResultRunnable runnable = new IntentResultRunnable(this, requestCode, intent);
        handler.post(runnable);
    }

    public void handleResult(int requestType, int resultCode, Intent intent) {
        new StringBuilder("handleIntent: ").append(requestType).append(", ").append(resultCode);

        switch (requestType) {
            // Example: result 88 starts a crop coded 85; when that crop returns as 85, the
            // listener's onPicked runs.
            case 88:
                // request a crop of the picked image; its result comes back as 85
                startForResult(CropIntents.cropAvatarIntent(MediaHelper.getIntentMediaUri(intent)),
                        85);
                break;
            case 85:
                if (listener != null) {
                    listener.onPicked();
                }
                break;
            case 89: {
                startForResult(CropIntents.cropAvatarIntent(MediaHelper.getCameraUri(intent)),
                        85);
                break;
            }
            // Any other request code is ignored.
            default:
                break;
        }
    }

    @Override
    public void addPickListener(PickListener l) {
        listener = l;
    }

    @Override
    public void onPicked() {
        if (listener != null) {
            listener.onPicked();
        }
    }

    /**
     * Also shows the verification fragment and clears dismissed region promos, whatever the value
     * of b.
     */
    public void setProfileComplete(boolean b) {
        profileComplete = b;

        showVerificationFragment();
        RegionPromoUtil.clearDismissed();
    }
}
