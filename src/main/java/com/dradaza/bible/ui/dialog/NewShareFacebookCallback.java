/*
 * Reports the outcome of a Facebook share started from NewShareContentDialog with short toasts,
 * logs errors, and on success schedules a RefreshShareRunnable on the main thread after 600 ms.
 */
package com.dradaza.bible.ui.dialog;

import android.widget.Toast;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.TaskService;

public final class NewShareFacebookCallback implements FacebookCallback<com.facebook.share.Sharer.Result> {
    public final NewShareContentDialog dialog;

    public NewShareFacebookCallback(NewShareContentDialog newShareContentDialog) {
        this.dialog = newShareContentDialog;
    }

    @Override
    public void onError(FacebookException exception) {
        Toast.makeText(dialog.getContext(), R.string.failed, 0).show();
        LogUtils.e(exception.getMessage(), exception);
    }

    @Override
    public void onCancel() {
        Toast.makeText(dialog.getContext(), R.string.cancel_button, 0).show();
    }

    @Override
    public void onSuccess(com.facebook.share.Sharer.Result result) {
        Toast.makeText(dialog.getContext(), R.string.success_text, 0).show();
        // The context check only gates the delayed refresh; the toast above has already been made
        // with that context.
        if (dialog.getContext() != null) {
            TaskService.getInstance().runInMainThreadDelay(new RefreshShareRunnable(), 600L);
        }
    }

}
