package device;

import android.os.Environment;
import java.io.File;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Stand-in for the phone's external storage (Robolectric's is an empty folder that reads as removed): a
 * writable folder, mounted, holding the standard folders a phone's shared storage has.
 */
public final class Storage {

    private Storage() {
    }

    /** Makes dir the external storage; it is created when missing. */
    public static void mount(File dir) {
        dir.mkdirs();
        for (String name : new String[] {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOWNLOADS,
                Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_PICTURES}) {
            new File(dir, name).mkdirs();
        }
        ShadowEnvironment.setExternalStorageDirectory(dir.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }
}
