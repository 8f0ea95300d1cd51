/*
 * Downloads a file over HTTP to a given path and builds the on-device paths where bible files
 * live. downloadFile makes a fresh client on each call, with 30 s connect and read timeouts and a
 * 20 s write timeout, and copies the response body to disk in 2 KB chunks. getBibleFilePath joins
 * the directory from getBibleDir with the name from buildFileName; getBibleDir creates that
 * directory under the app's internal files folder when it is missing.
 */
package com.dradaza.bible.manager;

import com.dradaza.bible.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class BibleFileManager {

    /**
     * Errors are logged, not thrown; on a failure the file at path is deleted before the File is
     * returned, so callers learn the outcome from file.exists().
     */
    public static File downloadFile(String url, String path) {
        File file = new File(path);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(20L, TimeUnit.SECONDS);
        OkHttpClient mOkHttpClient = clientBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        Request request = requestBuilder.build();

        InputStream is = null;

        FileOutputStream fos = null;
        try {
            Response response = mOkHttpClient.newCall(request).execute();
            // A non-2xx status becomes an IOException, so it takes the same delete path as a
            // network error.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected response code " + response.code());
            }

            is = response.body().byteStream();
            response.body().contentLength();
            // Opening the stream truncates any file already at path.
            fos = new FileOutputStream(path);
            byte[] buf = new byte[2048];

            int len = 0;
            long last = System.currentTimeMillis();
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                long time = System.currentTimeMillis();
                if (time - last >= 5000) {
                    last = time;
                }
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            if (file.exists()) {
                file.delete();
            }
        } finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
                if (file.exists()) {
                    file.delete();
                }
            }
        }

        return file;
    }

    public static String getBibleDir() {        
        String path = App.instance.getApplicationContext().getFilesDir().getAbsolutePath() + "/download/bible/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    public static String buildFileName(String version, String lang) {
        return "Bible-" + version + "-" + lang;
    }

    /**
     * Example: version "v1" and lang "en" give <filesDir>/download/bible/Bible-v1-en.
     */
    public static String getBibleFilePath(String version, String lang) {
        String saveFilePath = getBibleDir();
        saveFilePath = saveFilePath + buildFileName(version, lang);
        return saveFilePath;
    }
}
