package com.zenviro.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Looper;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.chat.ContactTable;
import app.resources.ViewIds;
import app.storage.FileUtils;
import config.Prefs;
import device.Contacts;
import device.Sms;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import mobi.normerio.lib.net.ServerDiscovery;
import mobi.normerio.lib.serverproxy.TiklService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import profile.ProfileNames;
import profile.ProfileType;
import profile.avatar.AvatarUtils;
import server.AuthServer;
import server.Carrier;
import server.Server;
import telephony.AccountSettings;

/**
 * Phone verification (job 7) as a new user goes through it: the form is sent, the authenticator asks the auth server
 * (the stand-in at https://auth.example, reached through this JVM's hosts file and trust store) and acts on its
 * answer: a code that comes by SMS, a free pass, "already verified", or no code (asked again, then the self-SMS
 * check). A verified number is stored and setup opens the main screen, which the next start opens directly.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the avatar is decoded, as on a phone
public class PhoneVerificationTest {

    /** Shared by the methods: one auth server and carrier for the JVM. */
    private static Carrier carrier;
    private static AuthServer auth;
    private static final List<String> serverLog = Collections.synchronizedList(new ArrayList<String>());

    private Sms sms;
    /** This phone's line number (each test has its own: the carrier remembers attached numbers for a while). */
    private String line;
    private final List<String> inbox = Collections.synchronizedList(new ArrayList<String>());
    private SetupActivity setup;

    @Before
    public void setUp() throws Exception {
        assertNotNull("the tests need -Djdk.net.hosts.file and -Djavax.net.ssl.trustStore (surefire argLine)",
                System.getProperty("jdk.net.hosts.file"));
        if (auth == null) {
            carrier = Carrier.start(InetAddress.getLoopbackAddress(), 0, serverLog::add);
            auth = AuthServer.start(carrier, null, serverLog::add);
        }
        serverLog.clear();
        Context app = RuntimeEnvironment.getApplication();
        TiklService.initialize(app);
        Prefs.putBoolean("phone_number_verified", false);
        AccountSettings.INSTANCE.setCountryCode("us");
        // The phone's messaging app: what arrives by SMS.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (Object pdu : (Object[]) intent.getExtras().get("pdus")) {
                    inbox.add(SmsMessage.createFromPdu((byte[]) pdu).getMessageBody());
                }
            }
        }, new IntentFilter(Sms.SMS_RECEIVED));
        AvatarUtils.saveDefaultAvatar(app, AvatarPickerFragment.avatarResIds[0]);
    }

    @After
    public void tearDown() {
        if (sms != null) sms.stop();
    }

    /** The SIM's line number. */
    private void line(String number) {
        line = number;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
    }

    /** The phone's radio; attached to the carrier when ATTACHED, else without service (own number only). */
    private void radio(boolean attached) {
        System.setProperty("device.carrier", attached ? carrier.address() : "");
        sms = Sms.start(RuntimeEnvironment.getApplication());
        if (attached) {
            waitFor("the phone attached to the carrier", () -> carrier.isAttached("+1" + line));
        }
    }

    private static ActivityController<ZenviroMainActivity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<ZenviroMainActivity> c = Robolectric.buildActivity(ZenviroMainActivity.class, intent).create();
        if (!c.get().isFinishing()) c.start().postCreate(null).resume().visible();
        idle();
        return c;
    }

    /** Fresh install: the launcher opens setup; the form is filled in and sent. */
    private void signUp(String number) {
        assertTrue(launch().get().isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), next.getComponent().getClassName());
        setup = Robolectric.buildActivity(SetupActivity.class, next).create().start().postCreate(null).resume().visible()
                .get();
        idle();
        type(ViewIds.zenviro_setup_profile_displayname_field, "Ann");
        type(ViewIds.zenviro_setup_profile_email_field, "ann@example.com");
        type(ViewIds.zenviro_setup_profile_country_field, "1");
        type(ViewIds.zenviro_setup_profile_phone_field, number);
        tap(ViewIds.zenviro_setup_profile_done_button);
        assertNotNull(setup.getSupportFragmentManager().findFragmentByTag("AwaitingVerificationFrag"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app and the phone run (real time for the network, the main looper meanwhile) until COND holds. */
    private void waitFor(String what, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            if (sms != null) sms.deliver();
            idle();
            if (cond.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits until the auth server has logged an answer with PART and the app has taken it in. */
    private void waitForAnswer(String part) {
        waitFor("the answer: " + part, () -> serverLog.toString().contains(part)
                && ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
        idle();
    }

    private void type(int field, String text) {
        ((EditText) setup.findViewById(field)).setText(text);
        idle();
    }

    private void tap(int view) {
        setup.findViewById(view).performClick();
        idle();
    }

    private boolean shown(int view) {
        View v = setup.findViewById(view);
        return v != null && v.isShown();
    }

    private String codeFromSms() {
        waitFor("the code by SMS", () -> !inbox.isEmpty());
        Matcher m = Pattern.compile("code is (\\d+)").matcher(inbox.remove(inbox.size() - 1));
        assertTrue(m.find());
        return m.group(1);
    }

    /** The success screen, then (after its delay) setup hands over to the main screen, which opens from now on. */
    private void assertVerifiedAndMainOpens() {
        waitFor("the success screen", () -> shown(ViewIds.success_container));
        assertTrue(Prefs.isPhoneNumberVerified());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(setup.isFinishing());
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ZenviroMainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(launch().get().isFinishing());
    }

    @Test
    public void codeBySmsVerifiesAfterAWrongOne() {
        line("6502530000");
        radio(true);
        signUp("(650) 253-0000");
        String code = codeFromSms();
        waitFor("the code entry", () -> shown(ViewIds.waiting_code_container));
        assertTrue(serverLog.toString().contains("us#6502530000 (Ann, ann@example.com): code " + code));

        // Part of a code is no wrong code yet; a whole wrong one is, and keeps the user at the code entry.
        type(ViewIds.zenviro_setup_verification_code_field, code.substring(0, 2));
        idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        String wrong = code.equals("1111") ? "2222" : "1111";
        type(ViewIds.zenviro_setup_verification_code_field, wrong);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Incorrect code entered", shadowOf(alert).getMessage().toString());
        alert.dismiss();
        idle();
        assertTrue(shown(ViewIds.waiting_code_container));
        assertFalse(Prefs.isPhoneNumberVerified());

        type(ViewIds.zenviro_setup_verification_code_field, code);
        assertVerifiedAndMainOpens();
        assertEquals("6502530000", AccountSettings.INSTANCE.getPhoneNumber());
        assertEquals("us", AccountSettings.INSTANCE.getCountryCode());
    }

    @Test
    public void theFormsAvatarGoesUpOnceVerifiedWithNoNoticeToContacts() throws Exception {
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        Server server = Server.start(0, 0, 0, new PrintStream(console, true));
        System.setProperty(ServerDiscovery.SERVER_PROPERTY, server.host() + ":" + server.control().getPort());
        try {
            long bob = Contacts.install(RuntimeEnvironment.getApplication()).add("Bob Baker", "650-253-0001");
            ContactTable.upsertContact("us", "6502530001", "Bob Baker", 1, bob, 0, 0, null, null);
            line("4155550104");
            auth.grantFreePass("us#4155550104");
            signUp("4155550104");
            assertVerifiedAndMainOpens();
            Intent service;
            while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                Robolectric.buildService(TiklService.class, service).create().startCommand(0, 1);
            }
            byte[] avatar = Files.readAllBytes(FileUtils.getFile("myAvatar").toPath());
            String name = ProfileNames.buildKey(AccountSettings.INSTANCE.getGlobalizedNumber(), ProfileType.Avatar);
            TestPhone.await(() -> Arrays.equals(avatar, server.blobs().get(name)));
            Thread.sleep(1000);
            assertFalse(console.toString().contains("to us#6502530001"));
        } finally {
            System.clearProperty(ServerDiscovery.SERVER_PROPERTY);
            server.stop();
        }
    }

    @Test
    public void resendAndCallBringNewCodesThatReplaceTheOld() {
        line("6502530001");
        radio(true);
        signUp("6502530001");
        String first = codeFromSms();
        waitFor("the code entry", () -> shown(ViewIds.waiting_code_container));

        tap(ViewIds.zenviro_setup_verification_call_button);
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        waitFor("the code by a call", () -> serverLog.toString().contains("resend call: code"));
        String called = auth.lastCode("us#6502530001");
        waitFor("the code entry", () -> shown(ViewIds.waiting_code_container));

        if (!first.equals(called)) {
            type(ViewIds.zenviro_setup_verification_code_field, first);
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(alert.isShowing());
            alert.dismiss();
            assertFalse(Prefs.isPhoneNumberVerified());
        }
        type(ViewIds.zenviro_setup_verification_code_field, called);
        assertVerifiedAndMainOpens();
    }

    @Test
    public void freePassVerifiesWithoutACode() {
        line("4155550101");
        auth.grantFreePass("us#4155550101");
        signUp("415 555 0101");
        assertVerifiedAndMainOpens();
        assertTrue(serverLog.toString().contains("free pass, answered 1"));
        assertEquals("4155550101", AccountSettings.INSTANCE.getPhoneNumber());
    }

    @Test
    public void numberTheServerKnowsIsVerifiedAtOnce() {
        line("4155550102");
        auth.markVerified("us#4155550102");
        signUp("4155550102");
        assertVerifiedAndMainOpens();
        assertTrue(serverLog.toString().contains("already verified, answered 2"));
    }

    @Test
    public void noCodeIsAskedForAgainAsARetry() {
        // The phone is not attached yet: the code can't be sent.
        line("6502530002");
        signUp("6502530002");
        waitForAnswer("answered 0");
        assertTrue(shown(ViewIds.verification_loading_container));
        radio(true);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        String code = codeFromSms();
        assertTrue(serverLog.toString().contains("retry: code " + code));
        waitFor("the code entry", () -> shown(ViewIds.waiting_code_container));
        type(ViewIds.zenviro_setup_verification_code_field, code);
        assertVerifiedAndMainOpens();
    }

    /** On a phone of that line with its radio off, signs up NUMBER; no code can reach it, so the self-SMS check is offered. */
    private void reachSelfSmsOffer(String lineNumber, String number) {
        line(lineNumber);
        radio(false);
        signUp(number);
        waitForAnswer("answered 0");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitForAnswer("retry: the code can't reach");
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor("the self-SMS offer", () -> shown(ViewIds.retry_send_sms));
    }

    @Test
    public void noCodeTwiceOffersTheSelfSmsCheckWhichVerifies() {
        reachSelfSmsOffer("6502530003", "6502530003");
        assertEquals("Failed to connect", ((TextView) setup.findViewById(ViewIds.self_sms_waiting)).getText().toString());
        assertFalse(Prefs.isPhoneNumberVerified());

        tap(ViewIds.retry_send_sms);
        assertVerifiedAndMainOpens();
        // The check's SMS came back, and the app took it for itself (the messaging app never got it).
        assertTrue(inbox.isEmpty());
        assertEquals(2, serverLog.stream().filter(l -> l.contains("answered 0")).count());
    }

    @Test
    public void selfSmsWithoutServiceFailsAndCanBeTriedAgain() {
        // A number that is not this phone's: the SMS to it can't come back, and without service it isn't sent.
        reachSelfSmsOffer("6502530004", "4155550103");

        tap(ViewIds.retry_send_sms);
        waitFor("the failure", () -> shown(ViewIds.retry_send_sms) && "The SMS did not come back. Try again."
                .equals(((TextView) setup.findViewById(ViewIds.self_sms_waiting)).getText().toString()));
        assertTrue(shown(ViewIds.self_sms_waiting_error_circle));
        assertFalse(Prefs.isPhoneNumberVerified());
        assertTrue(inbox.isEmpty());
    }

    @Test
    public void selfSmsThatCanNotBeSentForAnotherReasonFails() {
        reachSelfSmsOffer("6502530005", "4155550105");

        // The radio is left out: the SMS fails with a code of its own (too many sent).
        sms.stop();
        sms = null;
        tap(ViewIds.retry_send_sms);
        waitFor("the self SMS", () -> shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams() != null);
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(new Intent("INTENT_SMS_SENT_FILTER"), null, null, null,
                SmsManager.RESULT_ERROR_LIMIT_EXCEEDED, null, null);
        waitFor("the failure", () -> shown(ViewIds.retry_send_sms) && "The SMS did not come back. Try again."
                .equals(((TextView) setup.findViewById(ViewIds.self_sms_waiting)).getText().toString()));
        assertFalse(Prefs.isPhoneNumberVerified());
    }
}
