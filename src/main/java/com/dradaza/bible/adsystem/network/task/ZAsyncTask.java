package com.dradaza.bible.adsystem.network.task;

import com.dradaza.bible.utils.TaskService;

/**
 * A task whose work runs on TaskService's background threads and whose result is handed back on the
 * main thread, like the platform's AsyncTask.
 */
public abstract class ZAsyncTask<Params, Progress, Result> {
    public abstract Result doInBackground(Params... params);

    public void onPreExecute() {
    }

    public void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final ZAsyncTask<Params, Progress, Result> executeOnExecutor(Params... params) {
        onPreExecute();
        TaskService service = TaskService.getInstance();
        service.doBackTask(() -> {
            Result result = doInBackground(params);
            service.runInMainThread(() -> onPostExecute(result));
        });
        return this;
    }
}
