/*
 * A lazily created singleton pairing a cached thread pool for background work with a Handler on
 * the main looper for getting back to the UI thread.
 */
package com.dradaza.bible.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on a background pool and hands results back to the main thread. */
public class TaskService {
    private static TaskService instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized TaskService getInstance() {
        if (instance == null) {
            instance = new TaskService();
        }
        return instance;
    }

    public void doBackTask(Runnable task) {
        executor.execute(task);
    }

    public void runInMainThread(Runnable task) {
        // On the main thread the task runs before this call returns; from any other thread it is
        // queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public void runInMainThreadDelay(Runnable task, long delayMillis) {
        // Always posts, even from the main thread, so the task runs no sooner than the delay.
        handler.postDelayed(task, delayMillis);
    }

    /**
     * Only queued posts of this same Runnable instance are dropped.
     */
    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }
}
