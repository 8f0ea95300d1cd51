/*
 * Handles the server's answer to a story comment sent through DialogClickListener on the story
 * detail screen. onFinish dismisses the progress dialog that DialogClickListener showed. On
 * success it hides the reply input and its backdrop, clears the text and hides the keyboard. It
 * then reloads the story, logs an event and writes 0 to is_good_person. Failure gets only the base
 * handling.
 */
package com.dradaza.bible.ui.community;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.ToastUtil;

public final class InfoReplyCallback extends ApiCallback<ApiResponse> {
    public final CommunityInfoActivity activity;

    public InfoReplyCallback(CommunityInfoActivity communityInfoActivity) {
        this.activity = communityInfoActivity;
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFinish() {
        super.onFinish();
        this.activity.dialogHelper.dismiss();
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onSuccess(ApiResponse apiResponse) {
        this.activity.binding.tagView.setVisibility(8);
        this.activity.binding.bgView.setVisibility(8);
        this.activity.binding.tagEdit.setText("");
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(this.activity);
        ToastUtil.showMessage(this.activity, R.string.success_text);
        this.activity.loadStory();
        EventTracker.getInstance().sendSimpleEvent("Community_Story_ReplySuc");
        SPUtil.getInstant().save("is_good_person", 0);
    }
}
