/*
 * Static helpers that decode image files into bounded, EXIF-corrected square bitmaps and load the
 * default icon. decodeScaledBitmap first reads only the image bounds to pick a power-of-two sample
 * size. It then decodes at that size, rotates according to the EXIF orientation, and finally
 * scales to extent by extent.
 */
package mobi.normerio.lib.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import mobi.normerio.lib.serverproxy.TiklService;

import app.resources.DrawableIds;
import telephony.DeviceInfo;

public final class BitmapLoader {
    private static Bitmap rotateByExif(Bitmap bitmap, File file) throws IOException {
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        // A missing tag defaults to normal. Any orientation other than the three rotations,
        // including the mirrored ones, leaves degrees at 0.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int degrees = 0;

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degrees = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degrees = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degrees = 270;
                break;
        }

        new StringBuilder("Exif orientation=").append(orientation).append(" degrees=").append(degrees);

        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
        // The source is recycled only when a new bitmap came back, so the returned bitmap is never
        // one recycled here.
        if (rotatedBitmap != bitmap) {
            bitmap.recycle();
            System.gc();
        }

        return rotatedBitmap;
    }

    public static Bitmap getDefaultIcon() {
        Bitmap icon;
        if (DeviceInfo.isAtLeastHoneycombMr1()) {
            // Reads resources through TiklService.appContext, so TiklService.initialize must have
            // run first or this throws.
            icon = BitmapFactory.decodeResource(TiklService.appContext.getResources(), DrawableIds.zenviro_icon);
        } else {
            icon = BitmapFactory.decodeResource(TiklService.appContext.getResources(), DrawableIds.zenviro_icon);
        }
        return icon;
    }

    private static int calculateSampleSize(File file, int extent) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        FileInputStream fis = new FileInputStream(file);
        BitmapFactory.decodeStream(fis, null, options);
        fis.close();

        int power = 1;

        // The sample size is 2 raised to the rounded base-one-half logarithm of extent over the
        // longer side. Example: extent 200 on a 1600x1200 image gives 0.125, exponent 3, size 8.
        // Extent 300 on a longer side of 1000 gives 0.3, exponent 1.737 rounded to 2, size 4.
        // Extent 800 on 1000 rounds to exponent 0, size 1.
        if (options.outHeight > extent || options.outWidth > extent) {
            double fraction = extent / (double) Math.max(options.outHeight, options.outWidth);
            power = (int) Math.pow(2, (int) Math.round(Math.log(fraction) / Math.log(0.5)));
        }
        return power;
    }


    public static Bitmap decodeScaledBitmap(File file, int extent) {
        Bitmap returnBitmap = null;

        try {
            // Reading the bounds and decoding use two separate streams because the first pass
            // consumes the file.
            int power = calculateSampleSize(file, extent);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = power;

            FileInputStream fis = new FileInputStream(file);
            Bitmap localBitmap = BitmapFactory.decodeStream(fis, null, options);
            fis.close();

            if (localBitmap != null) {
                localBitmap = rotateByExif(localBitmap, file);
            }

            // Scales to an extent-by-extent square without keeping the aspect ratio. Any
            // exception, including a null decode reaching this call or an I/O failure, is
            // swallowed and the method returns null.
            returnBitmap = Bitmap.createScaledBitmap(localBitmap, extent, extent, false);
        } catch (Exception e) {
        }

        return returnBitmap;
    }
}
