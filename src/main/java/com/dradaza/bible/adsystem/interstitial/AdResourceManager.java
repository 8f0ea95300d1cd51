/*
 * Maps an ad asset URL to a local file path under the app's files directory, in ad/image/ or
 * ad/video/, named by the MD5 hex of the URL. The same URL always gives the same path, so the
 * download code and the activity agree on where a file lives. Each call creates the directory if
 * it does not exist.
 */
package com.dradaza.bible.adsystem.interstitial;

import android.content.Context;

import com.blankj.utilcode.util.EncryptUtils;

import java.io.File;

public class AdResourceManager {
    public static String getImagePath(Context context, String url) {
        String dir = context.getFilesDir().getPath() + "/ad/image/";
        File f = new File(dir);
        if (!f.exists()) {
            f.mkdirs();
        }
        // Hashing gives a flat file name with no URL characters, and different URLs get different
        // names.
        return dir + EncryptUtils.encryptMD5ToString(url);
    }

    public static String getVideoPath(Context context, String url) {
        // A separate directory keeps an image and a video with the same URL from overwriting each
        // other.
        String dir = context.getFilesDir().getPath() + "/ad/video/";
        File f = new File(dir);
        if (!f.exists()) {
            f.mkdirs();
        }
        return dir + EncryptUtils.encryptMD5ToString(url);
    }
}
