/*
 * Handles the reply to a feedback list request made from an InviteFeedbackDialog builder. The
 * builder's helper is shown when the request starts and dismissed when it finishes. On success the
 * first item's url, if present, opens in WebViewActivity and the passed dialog closes. A failure
 * shows the server's message, or a generic busy text when that message is empty.
 */
package com.dradaza.bible.ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.entity.FeedBackDataBean;
import com.dradaza.bible.ui.WebViewActivity;
import com.dradaza.bible.utils.ToastUtil;

import java.util.ArrayList;

public final class FeedbackListCallback extends ApiCallback<ApiResponse<ArrayList<FeedBackDataBean>>> {
    public final InviteFeedbackDialog.Builder host;
    public final DialogInterface dialog;

    @Override
    public final void onFailure(int statusCode, String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showMessage(host.context, errorMsg);
        } else {
            ToastUtil.showMessage(host.context, R.string.service_busy_error);
        }
    }

    @Override
    public final void onFinish() {
        host.helper.dismiss();
    }

    @Override
    public final void onStart() {
        host.helper.show();
    }

    @Override
    public final void onSuccess(ApiResponse<ArrayList<FeedBackDataBean>> res) {
        ArrayList<FeedBackDataBean> mData = res.getData();
        // A null or empty list, or an empty url in the first item, leaves the dialog open and
        // shows nothing; items after the first are never read.
        if (mData != null && mData.size() > 0) {
            String url2 = mData.get(0).url;
            if (!TextUtils.isEmpty(url2)) {
                Intent intent = new Intent(host.context, WebViewActivity.class);
                intent.putExtra("url", url2);
                host.context.startActivity(intent);
                dialog.dismiss();
            }
        }
    }

    public FeedbackListCallback(final InviteFeedbackDialog.Builder host, final DialogInterface dialog) {
        super();
        this.host = host;
        this.dialog = dialog;
    }
}
