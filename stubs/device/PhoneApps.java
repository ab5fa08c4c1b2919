package device;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the phone's own apps that the app hands work to: the camera (MediaStore.ACTION_IMAGE_CAPTURE), the
 * gallery (ACTION_GET_CONTENT / ACTION_PICK of images), the gallery's cropper (com.android.camera.action.CROP) and the
 * home screen, which takes com.android.launcher.action.INSTALL_SHORTCUT broadcasts. The phone holds one picture, a
 * small PNG it draws at start into its shared storage (DCIM/Camera). The camera "takes" that picture into the file the
 * request names, the gallery hands it out, and the cropper really crops what it is given: the centre part of the
 * source in the asked aspect, scaled to outputX x outputY, written to the "output" URI in the asked format. Each
 * answers as the app would: RESULT_OK with the result intent (the camera's with no data, the gallery's with the
 * picture's URI, the cropper's with the output URI).
 */
public final class PhoneApps {
    static final String ACTION_CROP = "com.android.camera.action.CROP";
    static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    /** What an app of the phone answers to a request for a result. */
    public static final class Answer {
        public final String app;
        public final int resultCode;
        public final Intent data;

        Answer(String app, int resultCode, Intent data) {
            this.app = app;
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    private final Application app;
    /** The picture the phone holds (camera roll). */
    public final File picture;
    /** Shortcuts the home screen holds: name -> the intent it starts. */
    final List<String> shortcuts = new ArrayList<>();

    public PhoneApps(Application app) throws Exception {
        this.app = app;
        File roll = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        roll.mkdirs();
        picture = new File(roll, "IMG_0001.png");
        if (!picture.exists()) drawPicture(picture);
        app.registerReceiver(new Launcher(), new IntentFilter(ACTION_INSTALL_SHORTCUT));
    }

    /** A 96 x 64 landscape: sky, ground and a sun, so a crop shows which part was kept. */
    private static void drawPicture(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawColor(Color.rgb(120, 180, 240));
        paint.setColor(Color.rgb(60, 160, 60));
        canvas.drawRect(0, 40, 96, 64, paint);
        paint.setColor(Color.rgb(250, 210, 40));
        canvas.drawCircle(48, 24, 12, paint);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Answers a request for a result as the phone's app for it would, or returns null when no app of the phone takes
     * the intent.
     */
    public Answer answer(Intent intent) {
        String action = intent.getAction();
        try {
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) return camera(intent);
            if ((Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action)) && isImage(intent)) {
                return new Answer("gallery", Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            }
            if (ACTION_CROP.equals(action)) return crop(intent);
        } catch (Exception e) {
            System.out.println("device: " + action + " failed: " + e);
            return new Answer(action, Activity.RESULT_CANCELED, null);
        }
        return null;
    }

    private static boolean isImage(Intent intent) {
        String type = intent.getType();
        Uri data = intent.getData();
        return (type != null && type.startsWith("image/"))
                || (data != null && data.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
    }

    /** Takes the picture into the file the request names (EXTRA_OUTPUT); without one it has nowhere to put it. */
    private Answer camera(Intent intent) throws Exception {
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) return new Answer("camera", Activity.RESULT_CANCELED, null);
        File target = new File(output.getPath());
        if (target.getParentFile() != null) target.getParentFile().mkdirs();
        Files.copy(picture.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return new Answer("camera", Activity.RESULT_OK, null);
    }

    private Answer crop(Intent intent) throws Exception {
        Uri source = intent.getData();
        Uri output = intent.getParcelableExtra("output");
        Bitmap in = null;
        if (source != null) {
            try (InputStream s = app.getContentResolver().openInputStream(source)) {
                in = BitmapFactory.decodeStream(s);
            } catch (Exception e) {
                in = null;
            }
        }
        if (in == null || output == null) {
            System.out.println("cropper: cannot open " + source);
            return new Answer("cropper", Activity.RESULT_CANCELED, null);
        }
        int outX = intent.getIntExtra("outputX", in.getWidth());
        int outY = intent.getIntExtra("outputY", in.getHeight());
        int aspectX = intent.getIntExtra("aspectX", outX);
        int aspectY = intent.getIntExtra("aspectY", outY);
        // the largest centred part of the source in the asked aspect
        int w = in.getWidth();
        int h = w * aspectY / aspectX;
        if (h > in.getHeight()) {
            h = in.getHeight();
            w = h * aspectX / aspectY;
        }
        Bitmap part = Bitmap.createBitmap(in, (in.getWidth() - w) / 2, (in.getHeight() - h) / 2, w, h);
        Bitmap out = Bitmap.createScaledBitmap(part, outX, outY, true);
        Bitmap.CompressFormat format = "PNG".equalsIgnoreCase(intent.getStringExtra("outputFormat"))
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream o = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                : app.getContentResolver().openOutputStream(output)) {
            out.compress(format, 90, o);
        }
        return new Answer("cropper", Activity.RESULT_OK, new Intent().setData(output));
    }

    /** The home screen: keeps each shortcut it is asked to add. */
    private final class Launcher extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String name = intent.getStringExtra(Intent.EXTRA_SHORTCUT_NAME);
            Intent target = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
            ComponentName component = target != null ? target.getComponent() : null;
            shortcuts.add(name);
            System.out.println("launcher: shortcut \"" + name + "\" added, opens "
                    + (component != null ? component.flattenToShortString() : String.valueOf(target)));
        }
    }
}
