package app.storage;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import mobi.normerio.lib.serverproxy.TiklService;

public final class FileUtils {

    public static String getUrlImagePath(Context context, String url){
        // The name comes from url.hashCode, so URLs with equal hashes share one path. No file is
        // created here.
        File f = context.getFileStreamPath(url.hashCode() + ".urlimage");
        return(f.getAbsolutePath());
    }

    /**
     * Helper to compute transfer speed in Kbps.
     * @param transferredBytes number of bytes transferred
     * @param startTimeInms start time in milliseconds
     * @param stopTimeInms stop time in milliseconds
     * @return speed in Kbps
     */
    public static long calcKbps(long transferredBytes, long startTimeInms, long stopTimeInms)
    {
        final long millis = 1000;
        final long bits = 8;
        final long bytes = 1024;
        // Multiplies before dividing to keep precision, e.g. 1000000 bytes over 2000 ms gives
        // 500000 bytes/s, then *8/1024 gives 3906. A transfer within one millisecond counts as one.
        return ((millis * transferredBytes / Math.max(1, stopTimeInms-startTimeInms)) * bits / bytes);
    }

    public static String getFilePath(String fileName){
        // The path lies under the app's private files directory.
        return TiklService.appContext.getFilesDir().toString() + "/" + fileName;
    }

    public static File getFile(String fileName){
        return new File(getFilePath(fileName));
    }

    public static boolean createFile(String fileName){
        boolean success = false;
        File file = getFile(fileName);
        // An existing file is deleted first, so success means an empty file now exists.
        if(file.exists()){
            file.delete();
        }
        try {
            file.createNewFile();
            success = true;
        } catch (IOException e) {
            success = false;
        }

        return success ;
    }
}
