// Stand-in for PictureSelector (com.wildma.pictureselector): starts the picking activity for a result.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    /** Result extra holding the PictureBean. */
    public static final String PICTURE_RESULT = "picture_result";
    static final String EXTRA_CROP = "crop";
    static final String EXTRA_CROP_WIDTH = "crop_width";
    static final String EXTRA_CROP_HEIGHT = "crop_height";

    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /**
     * aspectX and aspectY are ignored here, whereas the library passes them to the crop as its
     * aspect ratio.
     */
    public void selectPicture(boolean cropEnabled, int cropWidth, int cropHeight, int aspectX, int aspectY) {
        Intent intent = new Intent(activity, PictureSelectActivity.class)
                .putExtra(EXTRA_CROP, cropEnabled)
                .putExtra(EXTRA_CROP_WIDTH, cropWidth)
                .putExtra(EXTRA_CROP_HEIGHT, cropHeight);
        activity.startActivityForResult(intent, requestCode);
    }
}
