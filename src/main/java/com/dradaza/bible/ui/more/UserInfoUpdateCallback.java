/*
 * Handles the reply to a request from MoreFragment that updates the user's image. On success, the
 * returned value is appended to the API base URL and set as the images of the UserInfo held by
 * UserManager. That object is then saved as JSON under "user_info" through SPUtil, before the
 * fragment reloads the avatar. The fragment's dialog is shown in onStart and dismissed in
 * onFinish.
 */
package com.dradaza.bible.ui.more;

import android.text.TextUtils;

import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.ApiRequest;
import com.dradaza.bible.entity.UserInfo;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.utils.Utils;

public final class UserInfoUpdateCallback extends ApiCallback<ApiResponse<String>> {


    public final MoreFragment fragment;

    public UserInfoUpdateCallback(MoreFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.dialog.show();
    }

    @Override
    public void onSuccess(ApiResponse<String> cloudAudioUrlResponse) {
        // Skips all work once the fragment is detached; onFinish still dismisses the dialog.
        if(fragment.getActivity() == null)
        {
            return;
        }
        // The server returns a path; prefix it with the API host.
        String url = android.support.v4.media.b.g(ApiRequest.getBaseUrl()).append(cloudAudioUrlResponse.getData()).toString();
        UserManager userManager = UserManager.getInstance();
        if (!TextUtils.isEmpty(url)) {
            ((UserInfo) userManager.userInfo).setImages(url);
            // The whole user object is re-saved so the stored copy matches the in-memory one just
            // changed.
            SPUtil.getInstant().save("user_info", Utils.objectToJson((UserInfo) userManager.userInfo));
        }

        // The avatar reload and success toast run even when the URL check fails.
        fragment.loadAvatar();
        ToastUtil.showMessage(fragment.baseActivity, com.bible.holybible.nkjv.dailyverse.R.string.success_text);
    }

    @Override
    public void onFailure(int code, String msg) {

        // The server's message is not used here; every failure shows the generic busy text.
        ToastUtil.showMessage(fragment.baseActivity, com.bible.holybible.nkjv.dailyverse.R.string.service_busy_error);
    }

    @Override
    public void onFinish() {

        fragment.dialog.dismiss();
    }
}
