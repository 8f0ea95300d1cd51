package com.dradaza.bible.utils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class CrashUtils {
    /** Writes the bitmap to path as PNG at the given quality. */
    public static void saveBitmap(String path, int quality, Bitmap bitmap) {
        try (OutputStream os = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, os);
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }
}
