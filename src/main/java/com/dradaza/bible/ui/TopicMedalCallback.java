/*
 * Drives the topic medal screen from one API request. onStart hides the header and shows a
 * progress dialog, and onFinish dismisses it. Cached or fresh data is stored in medalData and
 * drawn by populateMedals. Only the fresh response may also announce a new medal in a popup, once
 * per medal id. A failure toasts the server message or a generic busy text, and every callback
 * except onStart returns early while the activity is finishing.
 */
package com.dradaza.bible.ui;

import android.text.TextUtils;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.entity.TopicMedalBean;
import com.dradaza.bible.ui.dialog.MedalGetTipDialog;
import com.dradaza.bible.utils.JsonPaserUtil;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class TopicMedalCallback extends ApiCallback<ApiResponse<TopicMedalBean>> {

    public final TopicMedalActivity activity;

    public TopicMedalCallback(TopicMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.binding.headerLayout.setVisibility(View.INVISIBLE);
        activity.dialogHelper.show();
    }

    @Override
    public void onFinish() {
        // While the activity is finishing, the progress dialog is left as it is.
        if (activity.isFinishing()) {
            return;
        }
        activity.dialogHelper.dismiss();
    }

    @Override
    public void onSuccess(ApiResponse<TopicMedalBean> apiResponse) {
        if (activity.isFinishing()) {
            return;
        }
        activity.medalData = apiResponse.getData();
        TopicMedalActivity.populateMedals(activity);

        tryShowMedalPopup(activity);
    }

    private static void tryShowMedalPopup(TopicMedalActivity activity) {
        // No popup is shown while the activity is finishing or paused, or when there is no data or
        // no new medal.
        if (activity.isFinishing() || activity.isPaused || activity.medalData == null || activity.medalData.getNewMedal() == null) {
            return;
        }

        // Each medal is announced only once; shown ids are kept in preferences
        Type type = new IntegerListTypeToken().getType();
        String json = SPUtil.getInstant().get("topic_medal_ids", "");
        ArrayList<Integer> timesList = (ArrayList<Integer>) JsonPaserUtil.parserJson2Object(json, type);
        // If parsing gives null, an empty list is used, so the first medal starts a new list.
        if (timesList == null) {
            timesList = new ArrayList<>();
        }

        // For example, with stored ids [3, 7] and new medal 5, the popup shows and [3, 7, 5] is
        // saved; a later response with medal 5 shows nothing.
        if (!timesList.contains(activity.medalData.getNewMedal().getId())) {
            MedalGetTipDialog dialog = new MedalGetTipDialog(activity);
            dialog.bindMedalItem(activity.medalData.getNewMedal());
            dialog.show();
            timesList.add(activity.medalData.getNewMedal().getId());
            SPUtil.getInstant().save("topic_medal_ids", JsonPaserUtil.objectToJsonString(timesList));
        }
    }

    @Override
    public void onFailure(int code, String error) {
        if (activity.isFinishing()) {
            return;
        }
        
        // An empty error text falls back to the service busy string.
        if (TextUtils.isEmpty(error)) {
            ToastUtil.showMessage(activity.currentActivity, R.string.service_busy_error);
        } else {
            ToastUtil.showMessage(activity.currentActivity, error);
        }
    }

    @Override
    public void onStartWithCache(ApiResponse<TopicMedalBean> apiResponse) {
        if (activity.isFinishing()) {
            return;
        }
        // Cached data draws the screen without the popup, which only onSuccess tries.
        activity.medalData = apiResponse.getData();
        TopicMedalActivity.populateMedals(activity);
    }
}
