/*
 * Runs file downloads as FutureTasks on a cached thread pool and exposes the URLs still in
 * progress to bound clients. Each DownloadTask wraps a DownloadCallable, which streams a URL into
 * savePath plus "_temp" and then copies the result to savePath. When a task ends, done() records
 * the final path in completedPaths if the file exists, broadcasts completion and removes the task
 * from downloadTasks. Both maps are keyed by URL. The executor exists only after onStartCommand
 * has run, and onDestroy cancels every task still pending.
 */
package com.dradaza.bible.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.dradaza.bible.api.ApiClient;
import com.dradaza.bible.utils.FileUtils;
import com.dradaza.bible.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import okhttp3.Request;
import okhttp3.Response;

public class DownloadService extends Service {
    public static final int DEFAULT_STATUS = 0;

    /**
     * Null until onStartCommand runs, so binding to the service alone does not create it.
     */
    public ExecutorService executor;

    /**
     * Holds in-progress tasks by URL; each entry is removed in DownloadTask.done once its
     * broadcast has gone out.
     */
    public ConcurrentHashMap<String, DownloadTask> downloadTasks = new ConcurrentHashMap<>();
    /**
     * Maps a URL to its saved file path, filled only when done() finds the file on disk.
     */
    public ConcurrentHashMap<String, String> completedPaths = new ConcurrentHashMap<>();

    public DownloadBinder binder;

    @Override
    public IBinder onBind(Intent intent) {
        // Created once and reused, so every client binding gets the same binder.
        if (binder == null)
            binder = new DownloadBinder(this);
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Completed paths are cleared first, so a done() run caused by the cancels below cannot
        // add to them.
        completedPaths.clear();
        Set<Map.Entry<String, DownloadTask>> taskSet = downloadTasks.entrySet();
        if (taskSet.size() > 0) {
            for (Map.Entry<String, DownloadTask> entry : taskSet) {
                String key = entry.getKey();
                DownloadTask task = downloadTasks.get(key);
                if (task != null)
                    task.cancel(true);
            }
            downloadTasks.clear();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (executor == null)
            executor = Executors.newCachedThreadPool();
        // START_STICKY asks the system to restart the service after it is killed; the executor is
        // then created again on the next onStartCommand.
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public static final class DownloadBinder extends Binder {

        /**
         * A weak reference, so clients holding the binder do not keep a destroyed service in
         * memory.
         */
        public final WeakReference<DownloadService> serviceRef;

        public DownloadBinder(DownloadService service) {
            serviceRef = new WeakReference<DownloadService>(service);
        }

        public ArrayList<String> getDownloadingUrls() {
            DownloadService service = serviceRef.get();
            // Throws NullPointerException once the service has been collected.
            Objects.requireNonNull(service);
            ArrayList<String> urls = new ArrayList<>();
            // Returns a fresh list of the URLs still in downloadTasks; tasks that finished have
            // already been removed.
            Set<Map.Entry<String, DownloadTask>> taskSet = service.downloadTasks.entrySet();
            if (taskSet.size() > 0) {
                for (Map.Entry<String, DownloadTask> entry : taskSet) {
                    String key = entry.getKey();
                    urls.add(key);
                }
            }
            return urls;
        }
    }

    public final class DownloadCallable implements Callable {

        public String url;
        public String savePath;
        /**
         * Percentage written by the worker thread, for example 1024 of 4096 bytes read gives 25.
         * When the server sends no length, contentLength is -1 and the value goes negative.
         */
        public int progress = 0;

        public DownloadCallable(String url, String savePath) {
            this.url = url;
            this.savePath = savePath;
        }

        @Override
        public Object call() throws Exception {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            //保存为本地临时文件
            String localUrl = savePath + "_temp";
            // An ApiClient is constructed before ApiClient.Companion.getClient() is used; the
            // instance itself is not kept.
            new ApiClient(getApplicationContext());
            File tempFile = new File(localUrl);
            Request request = new Request.Builder().url(url).build();
            byte[] buffer = new byte[2048];
            InputStream inputStream = null;
            FileOutputStream outputStream = null;
            try {
                // FirebasePerfOkHttpClient.execute runs the OkHttp call synchronously on this
                // worker thread while recording it for Firebase Performance.
                Response response = FirebasePerfOkHttpClient.execute(ApiClient.Companion.getClient().newCall(request));
                if (!response.isSuccessful()) {
                    response.close();
                    // A non-2xx response is closed and turned into an IOException, so it follows
                    // the same cleanup path as a network error.
                    throw new IOException("Unexpected response code " + response.code());
                }
                inputStream = response.body().byteStream();
                long contentLength = response.body().contentLength();
                outputStream = new FileOutputStream(localUrl);
                long total = 0L;
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                    total += (long) read;
                    progress = (int) (total * 1.0F / contentLength * 100.0F);
                }
                outputStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
                LogUtils.e(e.getMessage(), e);
                // Errors are logged and the partial temp file is deleted rather than rethrown, so
                // call() still returns savePath and done() must check that the file exists.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.e(e.getMessage(), e);
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                }
            }
            //复制到另一个文件
            if (tempFile.exists()) {
                FileUtils.copyFile(tempFile, new File(savePath));
                tempFile.delete();
            }
            return savePath;
        }
    }

    /**
     * FutureTask calls done() exactly once, whether the callable returned, threw or was cancelled.
     */
    public final class DownloadTask extends FutureTask<String> {

        public DownloadCallable callable;
        public String filePath;

        public DownloadTask(DownloadCallable callable) {
            super(callable);
            this.callable = callable;
        }

        @Override
        public void done() {
            super.done();
            try {
                // get() returns savePath on a normal finish and throws on cancellation, which
                // leaves filePath empty.
                filePath = get();
            } catch (Exception e) {
                e.printStackTrace();
                if(!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                    new File(filePath).delete();
                }
                filePath = "";
            }
            // A URL counts as completed only when its file actually exists at the returned path.
            if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()) {
                completedPaths.put(callable.url, filePath);
            }
            Bundle bundle = new Bundle();
            bundle.putString("complete_url", callable.url);
            // 广播通知下载结束
            Context context = DownloadService.this;
            // The broadcast carries complete_url and the app's package name as a category, so
            // receivers can filter by package; it is sent on success and failure alike.
            Intent intent = new Intent("com.offine.bible.download.complete");
            intent.addCategory(context.getPackageName());
            intent.putExtras(bundle);
            context.sendBroadcast(intent);

            // The task is removed last, so getDownloadingUrls still lists the URL until the
            // completion broadcast has been sent.
            downloadTasks.remove(callable.url);
        }
    }
}
