package com.dradaza.bible.adsystem.network.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background and main-thread runners of the ad code. */
public class TaskService {
    private static TaskService instance;
    private final ExecutorService background = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized TaskService getInstance() {
        if (instance == null) {
            instance = new TaskService();
        }
        return instance;
    }

    public void doBackTask(Runnable task) {
        background.execute(task);
    }

    public void runInMainThread(Runnable task) {
        main.post(task);
    }

    public void runInMainThreadDelay(Runnable task, long delayMs) {
        main.postDelayed(task, delayMs);
    }

    ExecutorService executor() {
        return background;
    }
}
