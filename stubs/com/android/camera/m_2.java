/*
 * Stand-in for the crop intent builder of the "android-cropimage" library (CropImageIntentBuilder,
 * package com.android.camera, Apache-2.0), which is not available as a build dependency. It keeps
 * the builder's obfuscated member names the app calls (d = source image, P = scale, q = build) and
 * builds the crop request as the device's cropper takes it: action com.android.camera.action.CROP
 * on the source image, square output of the given size written to the save URI.
 */
package com.android.camera;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class m_2 {
    public static final String ACTION_CROP = "com.android.camera.action.CROP";

    private final int outputX;
    private final int outputY;
    private final Uri saveUri;
    private Uri sourceImage;
    private boolean scale = true;

    /**
     * @param outputX width of the cropped picture in pixels
     * @param outputY height of the cropped picture in pixels
     * @param saveUri where the cropper writes the cropped picture
     */
    public m_2(int outputX, int outputY, Uri saveUri) {
        this.outputX = outputX;
        this.outputY = outputY;
        this.saveUri = saveUri;
    }

    /** The picture to crop. */
    public m_2 d(Uri sourceImage) {
        this.sourceImage = sourceImage;
        return this;
    }

    /** Whether the cropper scales the selection to the output size. */
    public m_2 P(boolean scale) {
        this.scale = scale;
        return this;
    }

    /** Builds the crop request. */
    public Intent q(Context context) {
        Intent intent = new Intent(ACTION_CROP);
        if (sourceImage != null) {
            intent.setDataAndType(sourceImage, "image/*");
        }
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("aspectX", outputX);
        intent.putExtra("aspectY", outputY);
        intent.putExtra("scale", scale);
        intent.putExtra("scaleUpIfNeeded", scale);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("output", saveUri);
        return intent;
    }
}
