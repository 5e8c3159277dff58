// Stand-in for PictureSelector (com.wildma.pictureselector): the camera/gallery is a device, so this
// activity "picks" the picture a test sets with setPicture (e.g. an ID card photo; it stays until
// another is set), else a plain one it generates, writes it as a PNG into the app's cache dir and
// returns it at once.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureSelectActivity extends Activity {

    private static Bitmap picture;

    /** Puts a picture in front of the camera; null puts back the plain generated one. */
    public static void setPicture(Bitmap bitmap) {
        picture = bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int width = Math.max(1, intent.getIntExtra(PictureSelector.EXTRA_CROP_WIDTH, 200));
        int height = Math.max(1, intent.getIntExtra(PictureSelector.EXTRA_CROP_HEIGHT, 200));
        File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".png");
        Bitmap bitmap = picture;
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // cut mirrors the request's crop extra, yet nothing is cropped: the saved picture
            // keeps its own size, whereas the library crops to the requested width and height.
            PictureBean bean = new PictureBean(file.getPath(), Uri.fromFile(file),
                    intent.getBooleanExtra(PictureSelector.EXTRA_CROP, false));
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT, bean));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
