/*
 * Launches image-pick and camera activities and turns their results into usable media URIs.
 * requestMediaCapture starts a picker with request code 88. sendCapturedFile creates a new image
 * path, saves it in default shared preferences under "camerafilename" and starts the camera with
 * code 89. On return, getCameraUri rebuilds a file URI from the saved name, and getIntentMediaUri
 * takes the picker intent's data and normalizes it. Normalizing copies provider content into a
 * local file, so later reads do not depend on the provider.
 */
package mobi.normerio.lib.im;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;

import com.zenviro.client.IntentLauncher;
import mobi.normerio.lib.serverproxy.TiklService;
import storage.MediaStorage;
import support.IntentFactory;
import telephony.DeviceInfo;

public final class MediaHelper {
    public static void requestMediaCapture(IntentLauncher caller) {
        Intent intent;
        // The check picks which of two pick intents IntentFactory builds, depending on whether the
        // device runs at least KitKat.
        if (DeviceInfo.isAtLeastKitKat()) {
            intent = IntentFactory.getContentIntent();
        } else {
            intent = IntentFactory.pickImageIntent();
        }
        // 88 and 89 are the request codes the caller's result handler uses to tell a pick result
        // from a camera result.
        caller.startForResult(intent, 88);
    }

    public static void sendCapturedFile(IntentLauncher caller, String typeFlag) {
        // If no new file name can be produced, nothing is saved and no camera activity is started.
        String fileName = MediaPaths.newImageFileName();
        if (fileName != null) {
            File image = new File(fileName);
            saveCameraFileName(fileName);
            caller.startForResult(IntentFactory.captureImageIntent(image), 89);
        }
    }

    public static void saveCameraFileName(String fileName) {
        try {
            SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(TiklService.appContext).edit();
            e.putString("camerafilename", fileName);
            // commit writes synchronously before the camera starts. Any exception is swallowed, so
            // a failed save shows up later as a null from loadCameraFileName.
            e.commit();
        } catch (Exception ignored) {
        }
    }

    public static String loadCameraFileName() {
        try {
            return PreferenceManager.getDefaultSharedPreferences(TiklService.appContext).getString("camerafilename", null);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static Uri getCameraUri(Intent intent) {
        Uri captureUri = null;
        String fileName = loadCameraFileName();
        if (fileName != null) {
            // The URI comes only from the saved preference, so the result intent does not affect
            // what is returned.
            captureUri = Uri.fromFile(new File(fileName));
            if (captureUri != null) {
                new StringBuilder("Image/Video Uri is ").append(captureUri);
            }
        }
        return captureUri;
    }

    public static Uri getIntentMediaUri(Intent intent) {
        Uri mediaUri = null;
        if (intent != null) {
            mediaUri = intent.getData();
            new StringBuilder("Image/Video Uri is ").append(mediaUri);
            if (mediaUri != null) {
                new StringBuilder("normalizeMediaUri ").append(normalizeMediaUri(mediaUri));
                mediaUri = normalizeMediaUri(mediaUri);
            }
        }
        return mediaUri;
    }

    // Copies content from providers that may not stay readable into a local file.
    public static Uri normalizeMediaUri(Uri originalUri) {
        Uri mediaUri = originalUri;
        // Rewrites this provider authority to its com.google variant before any copy is attempted.
        if (mediaUri.toString().startsWith("content://com.android.gallery3d.provider")) {
            mediaUri = Uri.parse(originalUri.toString().replace("com.android.gallery3d", "com.google.android.gallery3d"));
        }
        // On KitKat and later, every URI is copied. If the copy fails,
        // MediaStorage.resolveContentUri is tried, and if that also gives null, the possibly
        // rewritten original is returned. Before KitKat, only the four listed authorities are
        // copied.
        if (DeviceInfo.isAtLeastKitKat()) {
            String copiedPath = copyToCameraFile(mediaUri);
            // copiedPath is an absolute file path, so the parsed URI carries just that path with
            // no scheme, unlike the file URI from getCameraUri.
            Uri newUri = copiedPath != null ? Uri.parse(copiedPath) : null;
            if (newUri != null) {
                mediaUri = newUri;
            } else {
                newUri = MediaStorage.resolveContentUri(TiklService.appContext, mediaUri);
                if (newUri != null) {
                    mediaUri = newUri;
                }
            }
        } else if (mediaUri.toString().startsWith("content://com.google.android.gallery3d") || mediaUri.toString().startsWith("content://com.google.android.apps.photos.content") || mediaUri.toString().startsWith("content://com.google.android.apps.docs.storage") || mediaUri.toString().startsWith("content://com.android.providers.media.documents")) {
            String copiedPath = copyToCameraFile(mediaUri);
            if (copiedPath != null) {
                mediaUri = Uri.parse(copiedPath);
            }
        }
        return mediaUri;
    }

    /**
     * Returns the new file's absolute path, or null on any exception. A null file name makes new
     * File throw, which also yields null. The finally block closes both streams again, ignoring
     * errors.
     */
    private static String copyToCameraFile(Uri originalUri) {
        FileOutputStream out = null;
        BufferedInputStream inp = null;
        try {
            File newFile = new File(MediaPaths.newImageFileName());
            out = new FileOutputStream(newFile);
            inp = new BufferedInputStream(TiklService.appContext.getContentResolver().openInputStream(originalUri), 8192);
            byte[] buf = new byte[1024];
            while (true) {
                int len = inp.read(buf);
                // read returns -1 at end of stream; the loop also stops on a zero-length read.
                if (len <= 0) {
                    break;
                }
                out.write(buf, 0, len);
            }
            inp.close();
            out.close();
            return newFile.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (inp != null) {
                    inp.close();
                }
            } catch (Exception ignored) {
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
