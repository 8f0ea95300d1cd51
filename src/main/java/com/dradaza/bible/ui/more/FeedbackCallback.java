/*
 * Handles the reply to a feedback request from MoreFragment and opens the first returned entry's
 * URL in WebViewActivity. The fragment's shared dialog is shown in onStart and dismissed in
 * onFinish, around the request. The success and failure handlers return early once the fragment
 * has no activity, so nothing is started or toasted after it is detached.
 */
package com.dradaza.bible.ui.more;

import android.content.Intent;
import android.text.TextUtils;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.FeedBackDataBean;
import com.dradaza.bible.ui.WebViewActivity;
import com.dradaza.bible.utils.ToastUtil;

import java.util.ArrayList;

public final class FeedbackCallback extends ApiCallback<ApiResponse<ArrayList<FeedBackDataBean>>> {

    public final MoreFragment fragment;

    public FeedbackCallback(MoreFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.dialog.show();
    }

    @Override
    public void onSuccess(ApiResponse<ArrayList<FeedBackDataBean>> listApiResponse) {
        // getActivity returns null once the fragment is detached, and starting an activity from a
        // detached fragment would throw.
        if(fragment.getActivity() == null)
        {
            return;
        }
        ArrayList<FeedBackDataBean> list = listApiResponse.getData();
        // Only the first entry is used; a null or empty list, or a first entry without a URL,
        // leaves the user on the current screen with no message.
        if (list != null && list.size() > 0) {
            if (!TextUtils.isEmpty(list.get(0).url)) {
                Intent intent = new Intent(fragment.baseActivity, WebViewActivity.class);
                intent.putExtra("url", list.get(0).url);
                fragment.startActivity(intent);
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if(fragment.getActivity() == null)
        {
            return;
        }
        // The server's message is preferred; the busy text only covers a null or empty one.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showMessage(fragment.baseActivity, msg);
        } else {
            ToastUtil.showMessage(fragment.baseActivity, com.bible.holybible.nkjv.dailyverse.R.string.service_busy_error);
        }
    }

    @Override
    public void onFinish() {
        // Same detached check as the other callbacks; the dialog is still dismissed then.
        if(fragment.getActivity() == null)
        {
            fragment.dialog.dismiss();
            return;
        }
        fragment.dialog.dismiss();
    }
}
