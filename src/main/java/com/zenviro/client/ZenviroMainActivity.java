/*
 * Main tabbed screen. onCreate checks for a version upgrade and a verified phone number; it either
 * sends the user to setup and finishes, or starts the proxy service and contact services, builds
 * the toolbar and the single recentTalks tab, and restores saved state. Three things are turned on
 * in onResume and undone in onPause: the static resumed flag, the noFriend receiver registration
 * and the tab adapter's observer registration. activeInstance exposes the live instance until
 * onDestroy. startForResult posts an ActivityResultTask to the handler, and handleActivityResult
 * routes request codes 85, 88 and 89; chat events from fragments set ChatManager's default session
 * before going to the voice helpers.
 */
package com.zenviro.client;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;

import app.call.CallController;
import app.chat.ContactTable;
import app.chat.NewFriends;
import app.chat.tasks.ContactManager;
import app.chat.tasks.FriendSuggestor;
import app.flavor.AppFlavor;
import app.flavor.FlavorNotOverriddenException;
import app.resources.AnimResources;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.MenuIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.screen.ScreenUtils;
import app.share.NoFriendReceiver;
import app.share.NotificationScheduler;
import app.share.SmsShareFragment;
import com.zenviro.notifications.NotificationPoster;
import config.Prefs;
import loader.ObserverRegistry;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.audio.NotificationPlayer;
import mobi.normerio.lib.im.ChatManager;
import mobi.normerio.lib.im.Conversation;
import mobi.normerio.lib.im.MediaHelper;
import mobi.normerio.lib.im.VoicePlayer;
import mobi.normerio.lib.im.VoiceRecorder;
import mobi.normerio.lib.net.ServerConnection;
import mobi.normerio.lib.serverproxy.TiklService;
import profile.avatar.AvatarUploader;
import profile.avatar.CropIntents;
import profile.avatar.ProfileFragment;
import support.IntentFactory;
import support.TaskExecutor;
import telephony.AccountSettings;
import telephony.AppInfo;
import ui.modal.ModalFragment;

public class ZenviroMainActivity extends BaseTabActivity
	implements ChatActionListener, ToolbarMenuListener, PickListenerHost, IntentLauncher
{

    /**
     * Static so other code can ask through isInForeground() whether this screen is in the foreground.
     * It is set in onResume and cleared in onPause.
     */
    private static volatile boolean resumed = false;
    
    private static volatile long lastEventTime = 0;
    
    /**
     * Set in onCreate once the user is logged in. onDestroy clears it only while it still points
     * at this instance, so an older activity being destroyed does not wipe a newer one's
     * reference.
     */
    public static ZenviroMainActivity activeInstance;

    protected TabHost tabHost;

    /**
     * Built in initTabs. onResume registers it with ObserverRegistry and refreshes its chat badge,
     * and onPause unregisters it.
     */
    protected TabPagerAdapter tabManager;
    
    private Toolbar toolbar;
    
    protected ZenviroViewPager pager;
    
    /**
     * Created with the activity on the thread that constructs it; tasks posted from startForResult
     * run later on that thread, not inside the caller.
     */
    private Handler handler = new Handler();
    
    private final NoFriendReceiver noFriendReceiver = new NoFriendReceiver(this);
    /**
     * onCreate and onResume both register the receiver, and onPause unregisters it; this flag
     * keeps registration single and stops unregisterReceiver, which throws for an unregistered
     * receiver, from being called twice.
     */
    private boolean receiverRegistered = false;
    
    private android.net.Uri aviaryUri = null;
    
    /**
     * Image-edit state that is written in onSaveInstanceState and read back in onCreate;
     * aviarySource stays -1 until it is set or restored.
     */
    private boolean useAviary = false;
    private boolean aviaryEdited = false;
    private int aviarySource = -1;
    private boolean aviaryFlag = false;

    /**
     * Given to the pager in initTabs: pages up to this many positions on each side of the current
     * one are kept alive.
     */
    protected static int offscreenLimit = 3;
    
    /**
     * Bound to the tab icon and its left and right light views in initTabs, and to the trigger
     * view of each chat action in onChatAction.
     */
    private VoiceRecorder tabAnimator = new VoiceRecorder();
    private VoicePlayer chatHelper = new VoicePlayer();
    /**
     * Only the last listener passed to addPickListener is kept; onPicked forwards to it when it is
     * not null.
     */
    protected PickListener forwarder;
    
    @SuppressLint("NewApi")
    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Queued before any check, so it runs even when this onCreate finishes the activity for
        // setup or an old database.
        TaskExecutor.execute(new StartupTask(this));

        // Runs before checkVersionUpgrade writes last_known_version, so a stored 0 there still
        // means no earlier run recorded a version.
        installShortcutIfNeeded();

        // Zero means continue. A nonzero value comes only from a path that has already called
        // finish: a database version below 16, or setup being needed.
        int dbVer = checkVersionUpgrade();

        if (dbVer == 0) {

            if (needsLogin()) {
                startLoginActivity();
                // Finishing after starting setup removes this screen from the task, so Back from
                // setup does not return to it.
                finish();
            } else {
                activeInstance = this;
    
                // make sure the server proxy process is running
                startService(new Intent(this, TiklService.class));
    
                // CookieSyncManager.createInstance sets up the necessary web
                // environment
                CookieSyncManager.createInstance(this);
    
                // The no-friends notice is listened for before the friend finder starts below, so an
                // answer that comes before onResume is not lost.
                registerReceiver(noFriendReceiver, new IntentFilter("com.zenviro.noFriend"));
                receiverRegistered = true;

                // ContactManager is started here before scheduleSync asks it whether a refresh is
                // due.
                startServices();
    
                scheduleSync();
    
                NotificationPlayer.getInstance().init(getApplicationContext());
    
                // Strips the launch intent's extras before the layout is built; see
                // clearIntentExtras.
                processIntent(getIntent());
    
                initLayout();
    
                // Needs the tab host views that initLayout has just inflated.
                initTabs();
    
                if (savedInstanceState != null) {
                    tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
                    // Missing keys read back as false and 0, so a bundle without them gives source
                    // 0, not the field's default -1.
                    Boolean useAviary = savedInstanceState.getBoolean("saved_use_aviary");
                    Boolean aviaryEdited = savedInstanceState.getBoolean("saved_aviary_edited");
                    String aviaryScheme = savedInstanceState.getString("saved_aviary_uri_scheme");
                    String aviaryAuthority = savedInstanceState.getString("saved_aviary_uri_auth");
                    String aviaryPath = savedInstanceState.getString("saved_aviary_uri_path");
                    Integer aviarySource = savedInstanceState.getInt("saved_aviary_source");
    
                    this.useAviary = useAviary;
                    this.aviaryEdited = aviaryEdited;
                    this.aviarySource = aviarySource;
    
                    // The URI is rebuilt only from scheme, authority and path, so any query or
                    // fragment is lost; if building throws, aviaryUri stays null.
                    if (useAviary) {
                        android.net.Uri.Builder uriBuilder = new android.net.Uri.Builder();
                        uriBuilder.scheme(aviaryScheme).authority(aviaryAuthority).path(aviaryPath);
                        android.net.Uri newUri = null;
                        try {
                            newUri = uriBuilder.build();
                        }
                        catch (Exception e) {
                        	newUri = null;
                        }
                        aviaryUri = newUri;
                    }
    
                    savedInstanceState.remove("saved_use_aviary");
                    savedInstanceState.remove("saved_aviary_edited");
                    savedInstanceState.remove("saved_aviary_uri_scheme");
                    savedInstanceState.remove("saved_aviary_uri_auth");
                    savedInstanceState.remove("saved_aviary_uri_path");
                    savedInstanceState.remove("saved_aviary_source");
                    
                }
                else {
                	// recentTalks is the only tab added in initTabs.
                	tabHost.setCurrentTabByTag("recentTalks");
                }
    
            }
        }
    }

    /**
     * The two reads of the same key, with defaults true and false, pass together unless the key is
     * stored as false. An existing last_known_version, or either known launcher package being
     * found, only clears the flag. Otherwise an INSTALL_SHORTCUT broadcast is sent, and then the
     * flag is cleared. Each path clears it, so this work happens at most once until the flag is
     * set again.
     */
    private void installShortcutIfNeeded()
    {
        // install shortcut if needed
        boolean isUpgrade = Prefs.getBoolean2("NEED_TO_INSTALL_SHORTCUT", true);
        boolean isNewInstall = Prefs.getBoolean2("NEED_TO_INSTALL_SHORTCUT", false);

        if (isUpgrade || isNewInstall) {

            if (Prefs.getInt("last_known_version", 0) != 0) {
                Prefs.putBoolean("NEED_TO_INSTALL_SHORTCUT", false);
            }
            else {
                try {
                    getPackageManager().getApplicationInfo("com.android.launcher", 0);
                    Prefs.putBoolean("NEED_TO_INSTALL_SHORTCUT", false);
                }
                catch (PackageManager.NameNotFoundException e1) {
                    try {
                        getPackageManager().getApplicationInfo("com.google.android.launcher", 0);
                        Prefs.putBoolean("NEED_TO_INSTALL_SHORTCUT", false);
                    }
                    catch (PackageManager.NameNotFoundException e) {

                        // neither known launcher is installed, so ask the home screen to add a shortcut
                        Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource
                                .fromContext(ZenviroMainActivity.this, DrawableIds.zenviro_icon);

                        Intent shortcutIntent = new Intent(this, ZenviroMainActivity.class);
                        // A shortcut launch brings an existing instance to the front, clears
                        // activities above it and delivers the intent through onNewIntent instead
                        // of stacking a second copy.
                        shortcutIntent
                                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        Intent intent = new Intent();
                        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
                        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(AppFlavor.zapvoiceLayoutId));
                        intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
                        intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");

                        sendBroadcast(intent);

                        Prefs.putBoolean("NEED_TO_INSTALL_SHORTCUT", false);
                    }
                }
            }
        }
    }

    /**
     * The tab host layout is inflated into the main container here, so initTabs and
     * setupToolbarMenu can only run after this.
     */
    protected void initLayout()
    {
        setContentView(LayoutIds.zenviro_main);

        RelativeLayout container = (RelativeLayout) findViewById(ViewIds.zenviro_main_container);
        // find the active fragment content and fill it up
        getLayoutInflater().inflate(LayoutIds.zenviro_main_tabhost, container);
        toolbar = (Toolbar) findViewById(ViewIds.tabs_toolbar);
        toolbar.setTitle(StringIds.zapvoice);
        setupToolbarMenu();        
    }

    protected void initTabs()
    {
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        // A TabHost found with findViewById must have setup called before any tab is added.
        tabHost.setup();

        pager = (ZenviroViewPager) findViewById(ViewIds.pager);
        // Paging by swipe is turned off; tab changes go through the tab host only.
        pager.setSwipeEnabled(false);
        pager.setOffscreenPageLimit(offscreenLimit);
        ViewGroup tabsLayout = (ViewGroup) findViewById(android.R.id.tabs);
        tabManager = new TabPagerAdapter(this, tabHost, pager, tabsLayout);

        View tab = getLayoutInflater().inflate(LayoutIds.zapvoice_tab, null);
        
        ImageView recentIcon = (ImageView) tab.findViewById(ViewIds.tabImage);
        LinearLayout leftLight = (LinearLayout) tab.findViewById(ViewIds.leftLight);
        LinearLayout rightLight = (LinearLayout) tab.findViewById(ViewIds.rightLight);
        recentIcon.setImageDrawable(null);
        tabAnimator.attachViews(this, recentIcon, leftLight, rightLight);
    	
        // The single tab shows PublicKeyHolder and uses the inflated view with the icon and lights
        // bound above as its indicator.
        tabManager.addTab(tabHost.newTabSpec("recentTalks"), PublicKeyHolder.class, null, tab);
    }

    /**
     * Only the Zenviro and Zapvoice flavors are handled here. Any other flavor must override this
     * or startup throws.
     */
    protected void startServices()
    {
        if (AppFlavor.isZenviroOrZapvoice()) {
        	ContactManager.INSTANCE.start();
        } else {
        	throw new FlavorNotOverriddenException();
        }
    }

    /**
     * If ContactManager reports that a refresh is due, the friend suggestion run is posted after
     * 20000 ms (20 s); otherwise it is posted with no delay. Other flavors schedule nothing.
     */
    protected void scheduleSync()
    {
    	if (AppFlavor.isZenviroOrZapvoice()) {
	        long delay = 0;
	        if (ContactManager.INSTANCE.shouldRefresh()) {
	        	delay = 20000;
	        }
	        FriendSuggestor.INSTANCE.postDelayed(null, delay);     	
    	}
    }

    protected void startLoginActivity()
    {
        startActivity(IntentFactory.setupIntent(this));
    }

    /**
     * Login is needed whenever the phone number has not been verified in Prefs.
     */
    protected boolean needsLogin()
    {
        return !Prefs.isPhoneNumberVerified();
    }

    /**
     * Saves the selected tab, the image-edit flags, source and URI so onCreate can restore them
     * after the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {

        outState.putBoolean("saved_use_aviary", useAviary);
        outState.putBoolean("saved_aviary_edited", aviaryEdited);
        outState.putInt("saved_aviary_source", aviarySource);
        // The URI parts are saved only when a URI exists; on restore the missing strings read back
        // as null.
        if (aviaryUri != null) {
            outState.putString("saved_aviary_uri_scheme", aviaryUri.getScheme());
            outState.putString("saved_aviary_uri_auth", aviaryUri.getAuthority());
            outState.putString("saved_aviary_uri_path", aviaryUri.getPath());
        }
        // tabHost is null when onCreate stopped early for setup or upgrade, and then no tab is
        // saved.
        if (tabHost != null) {
            outState.putString("tab", tabHost.getCurrentTabTag());
        }

        new StringBuilder("Instance Saved saving use aviary: ").append(useAviary);
        new StringBuilder("Instance Saved saving aviary edited: ").append(aviaryEdited);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy()
    {
        if (activeInstance == this) {
            activeInstance = null;
        }
        super.onDestroy();
    }
    
    public void setupToolbarMenu(){
        toolbar.inflateMenu(MenuIds.main_ab_menu);
        
        toolbar.setOnMenuItemClickListener(this);
    }

    /**
     * Every branch returns false, so no item is reported as consumed. Settings opens an activity,
     * profile replaces the content with ProfileFragment, and invite logs a metric and shows the
     * share overlay.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if(item.getItemId() == ViewIds.tablet_ab_menu_settings){
            startActivity(IntentFactory.settingsIntent(this));
        }
        else if(item.getItemId() == ViewIds.tablet_ab_menu_myprofile){
            showProfileEdit();
        }
        else if(item.getItemId() == ViewIds.tablet_ab_menu_invite){
            MetricsManager.INSTANCE.logEvent("mainmenu", "sms_share");
            // The overlay goes into the tablet container when ScreenUtils.isDebug is true, and
            // into the main overlay container otherwise.
            SmsShareFragment.shareApp("mainscreen", this, ScreenUtils.isDebug() ? ViewIds.tablet_overlay_content : ViewIds.zenviro_overlay_container);
            return false;
        }
        return false;
    }

    /**
     * The checks run only when the installed version code is newer than the stored one. The new
     * code is stored first, so they run once per upgrade even if they finish the activity.
     * Example: stored 0, installed 120; 120 is stored, then the database version is checked.
     */
    private int checkVersionUpgrade()
    {
        int version = AppInfo.getVersionCode(this);
        int lastKnownVersion = Prefs.getInt("last_known_version", 0);
        if (lastKnownVersion < version) {
            Prefs.putInt("last_known_version", version);

            int db = ContactTable.getDatabaseVersion();
            // A database below version 16 finishes the activity and returns that version to
            // onCreate.
            if (db < 16) {
                finish();
                return db;
            }

            int result = checkCountryCode();
            if (result != 0) {
                return result;
            }
            
        }
        return 0;
    }

    /**
     * Applies only to a verified user. If no phone number is stored, the AccountSettings country
     * code and number are passed back through its setters when both are non-null, and the number
     * is checked again. If it is still missing, setup starts, the activity finishes and 1 is
     * returned.
     */
    private int checkCountryCode()
    {
        if (Prefs.isPhoneNumberVerified()) {
            if (!Prefs.hasPhoneNumber()) {
                String cc = AccountSettings.INSTANCE.getCountryCode();
                String pn = AccountSettings.INSTANCE.getPhoneNumber();

                if (cc != null && pn != null) {
                    AccountSettings.INSTANCE.setCountryCode(cc);
                    AccountSettings.INSTANCE.setPhoneNumber(pn);
                }
            }

            if (!Prefs.hasPhoneNumber()) {
                startLoginActivity();
                finish();
                return 1;
            }
        }
        return 0;
    }
    
    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        processIntent(intent);
    }

    private void processIntent(Intent intent)
    {

        if (intent == null) {
            return;
        }

        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }

        clearIntentExtras(intent, extras);
    }

    /**
     * getExtras hands back a copy, so iterating its keys while removing them from the intent is
     * allowed. setIntent(null) then makes later getIntent calls return null.
     */
    private void clearIntentExtras(Intent intent, Bundle extras)
    {

        for (String key : extras.keySet()) {
            intent.removeExtra(key);
        }
        setIntent(null);
    }

    /**
     * The proxy service is started before super.onResume. If a call session is active, the call
     * screen is brought up (this is where the ongoing-call notification leads).
     */
    @Override
    public void onResume()
    {
        // make sure the server proxy process is running
        startService(new Intent(this, TiklService.class));

        // The proxy service is started before this call, as the javadoc says.
        super.onResume();

        if (CallController.INSTANCE.isInSession()) {
            startActivity(IntentFactory.callIntent(this));
        }
        NotificationPoster.clear();

        // Registers again after onPause took the receiver down; on the first resume, the
        // registration made in onCreate is kept.
        if (!receiverRegistered) {
            registerReceiver(noFriendReceiver, new IntentFilter("com.zenviro.noFriend"));
            receiverRegistered = true;
        }

        // Volatile, so isInForeground on another thread sees the change at once.
        resumed = true;

        MiddleManActivity.deliverPendingResult();

        tabHost.getCurrentTabTag();

        // The badge is refreshed before the adapter is registered, so it is current even before
        // the first update arrives.
        tabManager.updateChatBadge();
        ObserverRegistry.registerObserver(tabManager);
        
        ChatManager.scheduleRefresh();

        NotificationScheduler.recordSessionStart();

        ServerConnection.getInstance().startKeepAliveThread();
    }

    @Override
    protected void onPause()
    {
        // The receiver and observer registrations are undone here to match onResume, so none stays
        // active while the screen is paused.
        super.onPause();
        if (receiverRegistered) {
            unregisterReceiver(noFriendReceiver);
            receiverRegistered = false;
        }

        ObserverRegistry.unregisterObserver(tabManager);
        resumed = false;
        // The user has seen the tab and its new-friends count: those friends are no longer new.
        NewFriends.markAllSeen(null);
    }
    
    @Override
    public void onStop(){
        super.onStop();
        NotificationScheduler.checkDialogSession();
    }
    

    /**
     * Reads the volatile flag set in onResume and cleared in onPause; it is false before the first
     * resume.
     */
    public static boolean isInForeground()
    {
        return resumed;
    }

    /**
     * Back first closes the contacts view, then the suggestions modal, and only when neither is
     * shown falls through to default handling.
     */
    @Override
    public void onBackPressed()
    {
        if(hasPendingDialog()){
            new FragmentNavigator(this).popContacts();
            tabHost.getCurrentTabTag();
        }
        else if(hasSuggestionsModal()){
            // The cast and dismiss rely on hasSuggestionsModal having just found the modal under
            // the tag sugg_contacts_modal.
            ModalFragment fragment = (ModalFragment) getSupportFragmentManager().findFragmentByTag("sugg_contacts_modal");
            fragment.dismiss();
        }
        else {
            tabHost.getCurrentTabTag();
            super.onBackPressed();
        }
    }

    
    @Override
    public void onTextCommand(String content)
    {
        // the chat acted on is the current one (ChatManager's default session)
        ChatManager.INSTANCE.setDefaultSession(Conversation.getByHash(content));
        chatHelper.togglePlayback(content);
    }

    @Override
    public void onChatAction(String eventName, Conversation detail, View trigger)
    {
        // The chat acted on becomes ChatManager's default session before the touch is bound to the
        // trigger view.
        ChatManager.INSTANCE.setDefaultSession(detail);
        tabAnimator.bindTouch(trigger, detail);
    }

    private boolean hasPendingDialog()
    {
        return new FragmentNavigator(this).isContactsShown();      
    }

    @Override
    public void startForResult(final Intent data, final int resultCode)
    {
        // Posting defers the work to a later pass of the main loop, so it never runs inside the
        // caller's stack.
        handler .post(new ActivityResultTask(this, resultCode, data)); 
    }
    
    /**
     * Request 88 takes its image URI from getIntentMediaUri and 89 from getCameraUri; both start a
     * crop that comes back as 85. Code 85 notifies the pick listener and syncs the avatar; other
     * codes do nothing.
     */
    public void handleActivityResult(int resultCode, int result, Intent data)
    {
        new StringBuilder("handleIntent: ").append(resultCode).append(", ").append(result);
        switch (resultCode) {
        case 85:
            onPicked();
            AvatarUploader.INSTANCE.syncAvatar();
            break;
        case 88:
            startForResult(CropIntents.cropAvatarIntent(MediaHelper.getIntentMediaUri(data)), 85);
            break;
        case 89:
            startForResult(CropIntents.cropAvatarIntent(MediaHelper.getCameraUri(data)), 85);
            break;
        }
    }

	@Override
	public void addPickListener(PickListener listener) {
		// Replaces any earlier listener; only one is ever held.
		forwarder = listener;
	}
	
	@Override
	public void onPicked() {
	    if(forwarder != null){
	        forwarder.onPicked();
	    }
	}

    private boolean hasSuggestionsModal(){
        return new FragmentNavigator(this).isSuggestedContactsShown();
    }
    
    /**
     * Replaces the whole content view with ProfileFragment under one tag. The transaction is added
     * to the back stack so Back pops it, and the same slide pair is used on entering and on
     * popping.
     */
    private void showProfileEdit(){
		ProfileFragment setupFragment = new ProfileFragment();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(AnimResources.slide_in_right, AnimResources.slide_out_left, AnimResources.slide_in_right, AnimResources.slide_out_left);
        
        transaction.replace(android.R.id.content, setupFragment, "ProfileEditFragment");
        transaction.addToBackStack("ProfileEditFragment");
        transaction.commit();
    }
}
