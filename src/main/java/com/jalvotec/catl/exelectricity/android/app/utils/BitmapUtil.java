/*
 * Shrinks an image file and turns file bytes into Base64 text. compressImage first reads only the
 * bounds and picks a power-of-two sample size. It then decodes the image and lowers the JPEG
 * quality step by step until the bytes fit, and writes them to a new temp file. imageToBase64
 * reads any file whole into memory.
 */
package com.jalvotec.catl.exelectricity.android.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片压缩与 Base64 编码
 */
public class BitmapUtil {
    /** 压缩后长边不超过的像素数 */
    private static final int MAX_SIDE = 1280;
    /** 压缩后大小上限（字节） */
    private static final int MAX_BYTES = 500 * 1024;

    /**
     * 按尺寸采样并降低 JPEG 质量，写入临时文件
     *
     * @return 压缩后文件路径；无法解码或写入时返回原路径
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A bounds-only decode fills outWidth and outHeight without allocating pixels; for an
        // unreadable file they stay negative, so the loop below leaves sample at 1.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles until the long side fits, e.g. for 4000x3000 the long side goes 4000, 2000, then
        // 1000 at sample 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality goes 90, 80 and so on down to 10, and stops there even if the result is still
        // over MAX_BYTES.
        while (out.size() > MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // The encoded bytes are already in out, so the bitmap's pixels are freed before the file
        // write.
        bitmap.recycle();
        try {
            File file = File.createTempFile("compress_", ".jpg");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                out.writeTo(fos);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
    }

    /**
     * 文件内容转 Base64 文本（无换行）；读取失败返回 null
     */
    public static String imageToBase64(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
