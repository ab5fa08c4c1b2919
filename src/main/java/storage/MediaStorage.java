package storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Finds the local file behind a media content uri.
 */
public final class MediaStorage {

    /**
     * Asks the uri's provider for the file path of the media (the DATA column) and returns it as a
     * file uri, or null when the provider has no such column or the file does not exist.
     */
    public static Uri resolveContentUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(contentUri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String path = cursor.getString(0);
            return path != null && new File(path).exists() ? Uri.fromFile(new File(path)) : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
