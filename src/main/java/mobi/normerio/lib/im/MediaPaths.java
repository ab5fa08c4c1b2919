/*
 * Builds file paths inside an app folder on external storage, with the folder name chosen by app
 * flavor. Each get*Dir method checks storage, creates its folder on demand (plus a .nomedia file
 * for thumbs and voicesnap) and returns the absolute path, or null on failure. The new*FileName
 * methods append the current millisecond time and an extension. Two calls in the same millisecond
 * for the same folder therefore return the same name. Every path builder returns null when storage
 * is judged unavailable.
 */
package mobi.normerio.lib.im;

import android.os.Environment;

import crypto.Md5Util;
import app.flavor.AppFlavor;
import java.io.File;

public final class MediaPaths {

	/**
	 * This is the default name; the static block below replaces it for other flavors when the
	 * class loads.
	 */
	private static String folderName = "KeeChatMedia";	
    static {
        if (AppFlavor.isZenviro()) {
            folderName = "ZenviroMedia";
        }
        else if (AppFlavor.isZapvoice()) {
            folderName = "ZapVoiceMedia";
        }
    }

    /**
     * Storage counts as available only when the root directory lists at least one entry. An empty
     * root, or a null listing from listFiles, counts as unavailable, and every exception is
     * swallowed.
     */
    public static boolean isExternalStorageAvailable() {
        boolean result = false;
        String path;
        try {
            path = Environment.getExternalStorageDirectory().getPath();
            File filesDir = new File(path);
            try {
                int numFiles = filesDir.listFiles().length;
                if (numFiles != 0) {
                    result = true;
                }
            } catch (NullPointerException e) {
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Gives a path like <mediaDir>/<millis>.tmf, or null when there is no media directory.
     */
    public static String newMediaFileName() {
        String path = newMediaPath();
        if (path == null) return null;
        else return path + ".tmf";
    }

    public static String newThumbnailFileName() {
        String path = newThumbnailPath();
        if (path == null) return null;
        else return path + ".tmf";
    }

    public static String newVoiceSnapFileName() {
        String path = newVoiceSnapPath();
        if (path == null) return null;
        else return path + ".tmf";
    }

    /**
     * The extension is appended after a dot, so "mp4" gives <mediaDir>/<millis>.mp4.
     */
    public static String newFileNameWithExtension(String ext) {
        String path = newMediaPath();
        if (path == null) return null;
        else return path + "." + ext;
    }

    public static String newImageFileName() {
        String path = newMediaPath();
        if (path == null) return null;
        return path + ".jpg";
    }

    public static String getMediaDir() {
        try {
            if (isExternalStorageAvailable()) {
                String path = Environment.getExternalStorageDirectory().getPath();
                File mediaDir = new File(path, folderName);
                if (!mediaDir.exists()) {
                    mediaDir.mkdirs();
                }
                return mediaDir.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getThumbsDir() {
        try {
            if (isExternalStorageAvailable()) {
                String path = Environment.getExternalStorageDirectory().getPath();
                File thumbsDir = new File(path, folderName + "/thumbs");
                if (!thumbsDir.exists()) {
                    thumbsDir.mkdirs();
                }
                String thumbsAbsDir = thumbsDir.getAbsolutePath();
                // Android's media scanner skips any folder that contains a .nomedia file, so these
                // files stay out of the gallery.
                File noMedia = new File(thumbsAbsDir, "/.nomedia");
                if (!noMedia.exists()) {
                    // If createNewFile throws, the outer catch returns null even though the folder
                    // was created.
                    noMedia.createNewFile();
                }
                return thumbsAbsDir;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getVoiceSnapDir() {
        try {
            if (isExternalStorageAvailable()) {
                String path = Environment.getExternalStorageDirectory().getPath();
                File thumbsDir = new File(path, folderName + "/voicesnap");
                if (!thumbsDir.exists()) {
                    thumbsDir.mkdirs();
                }
                String thumbsAbsDir = thumbsDir.getAbsolutePath();
                File noMedia = new File(thumbsAbsDir, "/.nomedia");
                if (!noMedia.exists()) {
                    noMedia.createNewFile();
                }
                return thumbsAbsDir;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The name is only the millisecond timestamp, so uniqueness depends on calls landing in
     * different milliseconds.
     */
    private static String newMediaPath() {
        String mediaPathPrefix = getMediaDir();
        if (mediaPathPrefix != null) {
            return mediaPathPrefix + "/" + System.currentTimeMillis();
        }
        return null;
    }

    private static String newThumbnailPath() {
        String mediaPathPrefix = getThumbsDir();
        if (mediaPathPrefix != null) {
            return mediaPathPrefix + "/" + System.currentTimeMillis();
        }
        return null;
    }

    private static String newVoiceSnapPath() {
        String mediaPathPrefix = getVoiceSnapDir();
        if (mediaPathPrefix != null) {
            return mediaPathPrefix + "/" + System.currentTimeMillis();
        }
        return null;
    }

    /**
     * Returns the text after the last dot. For example, "b.jpg" gives "jpg", while ".hidden",
     * "file." and "noext" all give "".
     */
    public static String getFileExtension(String mediaPath) {
        if (mediaPath == null) {
            throw new IllegalArgumentException("file name == null");
        }

        String result = "";
        int fromIndex = mediaPath.lastIndexOf('.');
        if (fromIndex > 0 && fromIndex < mediaPath.length() - 1) { // '.' is not first or last char
            result = mediaPath.substring(fromIndex + 1);
        }
        return result;
    }

    /**
     * Returns the same path on every call: a hidden file in the media folder named with a dot and
     * an MD5 of a constant word.
     */
    public static String newTimeMarkerPath() {
        String suffix = "." + Md5Util.md5("time");
        String mediaPathPrefix = getMediaDir();
        if (mediaPathPrefix != null) {
            return mediaPathPrefix + "/" + suffix;
        }
        return null;
    }

    public static String newCodeMarkerPath() {
        String suffix = "." + Md5Util.md5("code");
        String mediaPathPrefix = getMediaDir();
        if (mediaPathPrefix != null) {
            return mediaPathPrefix + "/" + suffix;
        }
        return null;
    }

}
