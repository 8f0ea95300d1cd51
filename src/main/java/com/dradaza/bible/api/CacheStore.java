package com.dradaza.bible.api;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Reply cache: one file per key (named by the key's MD5) in the cache folder, holding the time it was
 * written on the first line and the JSON after it.
 */
public final class CacheStore {
    private CacheStore() {
    }

    public static void init(Context context) {
        dir(context).mkdirs();
    }

    /** The cached JSON for key, or null when there is none or it is older than maxAgeMs. */
    public static synchronized String getCache(Context context, String key, long maxAgeMs) {
        File file = new File(dir(context), name(key));
        if (!file.exists()) {
            return null;
        }
        try {
            String stored = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            int nl = stored.indexOf('\n');
            long time = Long.parseLong(stored.substring(0, nl));
            if (System.currentTimeMillis() - time > maxAgeMs) {
                return null;
            }
            return stored.substring(nl + 1);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public static synchronized void saveCache(Context context, String json, String key) {
        if (json == null) {
            return;
        }
        File dir = dir(context);
        dir.mkdirs();
        try {
            Files.write(new File(dir, name(key)).toPath(),
                    (System.currentTimeMillis() + "\n" + json).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static File dir(Context context) {
        return new File(context.getCacheDir(), "api_cache");
    }

    private static String name(String key) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(key.hashCode());
        }
    }
}
