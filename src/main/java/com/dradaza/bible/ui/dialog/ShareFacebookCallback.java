/*
 * Shows toasts for the outcome of a Facebook share from ShareDialog and logs errors. On success it
 * schedules RefreshShareRunnable on the main thread 600 ms later and then logs the context.
 */
package com.dradaza.bible.ui.dialog;

import android.widget.Toast;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.TaskService;

// 分享回调，这里用于弹窗提示
public final class ShareFacebookCallback implements FacebookCallback<com.facebook.share.Sharer.Result> {
    public final ShareDialog dialog;

    public ShareFacebookCallback(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public void onError(FacebookException exception) {
        Toast.makeText(dialog.context, R.string.failed, 0).show();
        LogUtils.e(exception.getMessage(), exception);
    }

    @Override
    public void onCancel() {
        Toast.makeText(dialog.context, R.string.cancel_button, 0).show();
    }

    @Override
    public void onSuccess(com.facebook.share.Sharer.Result result) {
        Toast.makeText(dialog.context, R.string.success_text, 0).show();
        // Only the delayed refresh is skipped when the context is null; the toast has already been
        // requested with it.
        if (this.dialog.context != null) {
            TaskService.getInstance().runInMainThreadDelay(new RefreshShareRunnable(), 600L);
        }
        LogUtils.i("shareTofacebook onSuccess mContext = " + this.dialog.context);
    }

}
