package device;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone: runs the app under Robolectric the way a device would and reads user actions, one a line,
 * from standard input. After each action it prints the screen. It also does what Android does for the app and
 * Robolectric leaves to its caller: it runs started services, fires due alarms as time passes and starts the
 * activities the app starts. Options (system properties): device.number=NUMBER is the SIM's line number (each
 * device's ANDROID_ID is made from it); device.data=DIR keeps the app's data (settings and databases) in DIR between
 * runs, and DIR/sdcard is the shared storage (Storage); device.mic=FILE and device.speaker=FILE are the
 * microphone and the speaker (Microphone, Speaker); device.carrier=HOST:PORT is the carrier its SMS go through (Sms).
 *
 * Commands: tap NAME[#N] | press NAME[#N] | release NAME[#N] | longtap NAME[#N] | type NAME[#N] TEXT | back | up |
 * key KEY | wait MS (real time; time also runs while it waits for the next action) | notification TEXT (tap it) |
 * screen | screenshot FILE.png | contact add NAME,NUMBER | contact remove NAME | quit. NAME is an id name, or for a view without id its class's simple name. The phone's own
 * apps (camera, gallery, cropper, home screen) are PhoneApps; its contacts and the contacts app are Contacts
 * (device.contacts=FILE gives the contacts), the messaging app is Messaging; its tabs are as on a phone (Tabs).
 * zenviro.friendfinder=URL is the friend-finder server the app posts to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {Speaker.class, Tabs.Host.class, Tabs.Spec.class})
public class Device {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Intent> requests = new HashMap<>();
    private final Map<Activity, Activity> resultTo = new HashMap<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<Notification> seenNotifications = new HashSet<>();
    private int toastCount;
    private int startId;
    private Application app;
    private PushLink pushLink;
    private Sms sms;
    private PhoneApps phoneApps;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(f -> {
            System.out.println("device: " + f.getMessage());
            f.getException().printStackTrace(System.out);
        });
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File data = dataDir();
        if (data != null) copyTree(data.toPath(), app.getDataDir().toPath());
        Storage.mount(data != null ? new File(data, "sdcard") : Files.createTempDirectory("sdcard").toFile());
        Microphone.install();
        ShadowAlarmManager.setAutoSchedule(true);
        // Frames (layout passes, animations) come as time passes (settle lets a frame's time pass each round): a
        // screen that animates without end, as the call screen's rings do, would otherwise never let the main thread rest.
        ShadowChoreographer.setPaused(true);
        String number = System.getProperty("device.number", "");
        if (!number.isEmpty()) {
            shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(number);
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device" + number);
        phoneApps = new PhoneApps(app);
        Buttons.start(app);
        pushLink = PushLink.start(app);
        sms = Sms.start(app);
        Contacts.install(app);
        // The friend-finder server's URL, a setting the app reads and has no default for.
        String friendFinder = System.getProperty("zenviro.friendfinder", "");
        if (!friendFinder.isEmpty()) {
            android.preference.PreferenceManager.getDefaultSharedPreferences(app).edit()
                    .putString("friend_finder_url", friendFinder).commit();
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(launch, null);
        settle();
        printScreen();
        // The phone's time runs on while it waits for the next action, as a phone's does.
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            try {
                for (String read; (read = in.readLine()) != null; ) lines.add(read);
            } catch (IOException e) {
                System.out.println("device: " + e);
            }
            lines.add("quit");
        });
        reader.setDaemon(true);
        reader.start();
        String line;
        while (true) {
            while ((line = lines.poll()) == null) advance(100);
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            if (line.equals("quit")) break;
            try {
                command(line);
            } catch (Throwable e) {
                System.out.println("device: " + e);
                e.printStackTrace(System.out);
            }
            settle();
            printScreen();
        }
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).pause().stop().destroy();
        settle();
        if (data != null) copyTree(app.getDataDir().toPath(), data.toPath());
    }

    private static File dataDir() {
        String dir = System.getProperty("device.data");
        if (dir == null || dir.isEmpty()) return null;
        File f = new File(dir);
        f.mkdirs();
        return f;
    }

    private static void copyTree(Path from, Path to) throws Exception {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                if (p.startsWith(from.resolve("sdcard"))) continue; // the shared storage (Storage), not the app's data
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private void command(String line) throws Exception {
        String[] parts = line.split("\\s+", 3);
        switch (parts[0]) {
            case "tap": tap(parts[1]); break;
            case "longtap": {
                View v = enabled(parts[1]);
                if (v != null) v.performLongClick();
                break;
            }
            case "press": {
                View v = enabled(parts[1]);
                if (v != null) touch(v, MotionEvent.ACTION_DOWN);
                break;
            }
            case "release": touch(find(parts[1]), MotionEvent.ACTION_UP); break;
            case "type": {
                View v = find(parts[1]);
                ((EditText) v).setText(parts.length > 2 ? parts[2] : "");
                break;
            }
            case "back": back(); break;
            case "up": Buttons.up(roots()); break;
            case "key": Buttons.key(top(), parts[1]); break;
            case "wait": advance(Long.parseLong(parts[1])); break;
            case "notification": NotificationShade.tap(app, line.substring("notification".length()).trim()); break;
            case "screen": break;
            case "contact": Contacts.command(line.substring("contact".length())); break;
            case "screenshot": screenshot(parts[1]); break;
            default: System.out.println("device: unknown command " + parts[0]);
        }
    }

    // ---- what Android does for the app

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent, Activity from) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        String cls = intent.getComponent() != null ? intent.getComponent().getClassName()
                : info != null && info.activityInfo != null ? info.activityInfo.name : null;
        Class<? extends Activity> type = null;
        try {
            if (cls != null && (intent.getComponent() == null
                    || app.getPackageName().equals(intent.getComponent().getPackageName()))) {
                type = Class.forName(cls).asSubclass(Activity.class);
            }
        } catch (ClassNotFoundException e) {
            type = null;
        }
        if (type == null) {
            PhoneApps.Answer answer = from != null ? phoneApps.answer(intent) : null;
            if (answer != null) {
                System.out.println("device: the " + answer.app + " answers " + (answer.resultCode == Activity.RESULT_OK ? "OK" : "CANCELED"));
                shadowOf(from).receiveResult(requests.remove(from), answer.resultCode, answer.data);
                return;
            }
            if (Messaging.open(intent) || Messaging.choose(intent) || Contacts.open(intent, from)) return;
            System.out.println("device: intent for another app: " + intent);
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && clearTop(type, intent)) return;
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
        stack.add(c);
        if (from != null) resultTo.put(c.get(), from);
        c.create();
        // As on a phone, an activity that finishes in onCreate is neither started nor resumed.
        if (!c.get().isFinishing()) c.start().postCreate(null).resume().visible();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP when the stack holds an activity of that class: the activities above it finish; a
     * single-top one (by the flag or its launchMode) then gets the intent in onNewIntent, any other one finishes too and
     * a new one starts. Returns true when no new activity is to start.
     */
    private boolean clearTop(Class<? extends Activity> type, Intent intent) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a.getClass() != type || a.isFinishing()) continue;
            for (int j = stack.size() - 1; j > i; j--) stack.get(j).get().finish();
            boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            try {
                singleTop |= app.getPackageManager().getActivityInfo(new ComponentName(app, type), 0).launchMode
                        == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // not in the manifest: standard
            }
            if (!singleTop) {
                a.finish();
                return false;
            }
            stack.get(i).newIntent(intent);
            return true;
        }
        return false;
    }

    /** Runs posted work, started activities and services and finished activities until nothing is left. */
    private void settle() throws InterruptedException {
        for (int quiet = 0; quiet < 5; ) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            boolean busy = startActivities() | startServices() | finishActivities() | deliverPushes() | sms.deliver();
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (busy) {
                quiet = 0;
            } else {
                quiet++;
                Thread.sleep(40);
            }
        }
    }

    private boolean startActivities() {
        boolean any = false;
        ShadowApplication shadowApp = shadowOf(app);
        Intent intent;
        while ((intent = shadowApp.getNextStartedActivity()) != null) {
            Activity from = top();
            if (from != null) {
                ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
                if (r != null && r.intent == intent) requests.put(from, intent);
                else from = null;
            }
            start(intent, from);
            any = true;
        }
        return any;
    }

    private boolean startServices() {
        boolean any = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            ComponentName cn = intent.getComponent();
            if (cn == null) {
                ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
                if (info == null) continue;
                cn = new ComponentName(app.getPackageName(), info.serviceInfo.name);
            }
            ServiceController<? extends Service> c = services.get(cn.getClassName());
            try {
                if (c == null) {
                    c = Robolectric.buildService(Class.forName(cn.getClassName()).asSubclass(Service.class), intent);
                    c.create();
                    services.put(cn.getClassName(), c);
                }
                c.withIntent(intent).startCommand(0, ++startId);
            } catch (ClassNotFoundException e) {
                System.out.println("device: no service " + cn);
            }
            any = true;
        }
        return any;
    }

    private boolean finishActivities() {
        boolean any = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            Activity a = c.get();
            if (!a.isFinishing()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (wasTop) c.pause();
            c.stop().destroy();
            Activity caller = resultTo.remove(a);
            if (caller != null && requests.containsKey(caller)) {
                shadowOf(caller).receiveResult(requests.remove(caller), shadowOf(a).getResultCode(),
                        shadowOf(a).getResultIntent());
            }
            if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            any = true;
        }
        return any;
    }

    private void advance(long ms) throws InterruptedException {
        for (long done = 0; done < ms; done += 100) {
            ShadowLooper.idleMainLooper(Math.min(100, ms - done), java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(Math.min(100, ms - done)); // the app's own threads (recording, playback) run in real time
            deliverPushes();
            sms.deliver();
            startServices();
        }
    }

    private boolean deliverPushes() {
        return pushLink != null && pushLink.deliver();
    }

    // ---- user actions

    private List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(d);
        return shown;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> shown = dialogs();
        for (int i = shown.size() - 1; i >= 0; i--) roots.add(shown.get(i).getWindow().getDecorView());
        if (top() != null) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    private int idOf(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        return id != 0 ? id : app.getResources().getIdentifier(name, "id", "android");
    }

    private View find(String spec) {
        String[] s = spec.split("#");
        int wanted = s.length > 1 ? Integer.parseInt(s[1]) : 0;
        int id = idOf(s[0]);
        List<View> found = new ArrayList<>();
        for (View root : roots()) collect(root, id, id == 0 ? s[0] : null, found);
        if (found.size() <= wanted) throw new IllegalArgumentException("no visible view " + spec);
        return found.get(wanted);
    }

    /** A view is found by its id name, or when no id has that name, by its class's simple name (views without id). */
    private static void collect(View v, int id, String className, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (id != 0 ? v.getId() == id : v.getClass().getSimpleName().equals(className)) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, className, out);
        }
    }

    /** The view; null, and the device says so, when it is disabled: a phone does nothing there. */
    private View enabled(String spec) {
        View v = find(spec);
        if (v.isEnabled()) return v;
        System.out.println("device: " + spec + " is disabled");
        return null;
    }

    private void tap(String spec) {
        View v;
        try {
            v = enabled(spec);
        } catch (IllegalArgumentException e) {
            if (tapMenu(spec)) return;
            throw e;
        }
        if (v == null) return;
        // As on a phone, the touch goes to the nearest view that takes clicks (a list row with a listener of its
        // own included), else to the list as an item click.
        View target = v;
        for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.hasOnClickListeners()) {
                target = row;
                break;
            }
            if (row.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) row.getParent();
                int pos = list.getPositionForView(row);
                list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
                return;
            }
        }
        target.performClick();
    }

    private boolean tapMenu(String name) {
        int id = idOf(name);
        Activity a = top();
        if (id == 0 || a == null) return false;
        for (View root : roots()) {
            List<View> bars = new ArrayList<>();
            findToolbars(root, bars);
            for (View bar : bars) {
                Menu menu = bar instanceof android.support.v7.widget.Toolbar
                        ? ((android.support.v7.widget.Toolbar) bar).getMenu()
                        : ((android.widget.Toolbar) bar).getMenu();
                if (menu.findItem(id) != null) return menu.performIdentifierAction(id, 0);
            }
        }
        return shadowOf(a).clickMenuItem(id);
    }

    private static void findToolbars(View v, List<View> out) {
        if (v instanceof android.support.v7.widget.Toolbar || v instanceof android.widget.Toolbar) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) findToolbars(g.getChildAt(i), out);
        }
    }

    /** A finger on the middle of the view: the event goes in at the top of its window, as the screen's would. */
    private static void touch(View v, int action) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0);
        v.getRootView().dispatchTouchEvent(e);
        e.recycle();
    }

    private void back() {
        List<Dialog> shown = dialogs();
        if (!shown.isEmpty()) {
            shown.get(shown.size() - 1).onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
    }

    private void screenshot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        // A phone draws its windows frame by frame, and those frames run a drawable's change of state (a checkbox's
        // tick); nothing has drawn these, so each drawable is shown in the state it has come to, as the screen lists.
        for (View r : roots()) r.jumpDrawablesToCurrentState();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (Dialog d : dialogs()) d.getWindow().getDecorView().draw(canvas);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("device: screenshot " + new File(file).getAbsolutePath());
    }

    // ---- the screen

    private void printScreen() {
        Activity a = top();
        if (a == null) {
            System.out.println("screen: no activity (the app has finished)");
        } else {
            StringBuilder fragments = new StringBuilder();
            if (a instanceof android.support.v4.app.FragmentActivity) {
                for (android.support.v4.app.Fragment f
                        : ((android.support.v4.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                    if (f.isVisible()) fragments.append(' ').append(f.getClass().getSimpleName());
                }
            }
            System.out.println("screen: " + a.getClass().getSimpleName()
                    + (fragments.length() > 0 ? " fragments:" + fragments : ""));
            printViews(a.getWindow().getDecorView(), 1);
        }
        for (Dialog d : dialogs()) {
            System.out.println("dialog: " + d.getClass().getSimpleName());
            printViews(d.getWindow().getDecorView(), 1);
        }
        if (ShadowToast.shownToastCount() > toastCount) {
            toastCount = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (seenNotifications.add(n)) {
                System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | "
                        + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
    }

    private void printViews(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = null;
        if (v.getId() > 0) {
            try {
                name = app.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException e) {
                name = "#" + v.getId();
            }
        }
        String text = null;
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            text = ((TextView) v).getText().toString().replace('\n', ' ');
        }
        if (name != null || text != null || v instanceof EditText || v.getParent() instanceof AdapterView) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(name != null ? name : "-").append(' ').append(v.getClass().getSimpleName());
            if (v instanceof CompoundButton) sb.append(((CompoundButton) v).isChecked() ? " [x]" : " [ ]");
            if (text != null) sb.append(" \"").append(text).append('"');
            System.out.println(sb);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printViews(g.getChildAt(i), depth + 1);
        }
    }
}
