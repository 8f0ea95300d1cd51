/*
 * Handles the server's answer to a story submission from CommunityShareActivity. On success it
 * shows the screen's third section, hides the first and second, and opens a message dialog. Only
 * that dialog's handler ends the screen, returning RESULT_OK to the caller. onFinish dismisses the
 * progress dialog; failure has only the base handling.
 */
package com.dradaza.bible.ui.community;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;

public final class ShareCallback extends ApiCallback<ApiResponse> {
    public final CommunityShareActivity activity;

    public ShareCallback(CommunityShareActivity communityShareActivity) {
        this.activity = communityShareActivity;
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onFinish() {
        super.onFinish();
        this.activity.dialogHelper.dismiss();
    }

    @Override // com.dradaza.bible.api.ApiCallback
    public final void onSuccess(ApiResponse apiResponse) {
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.binding.sectionOne.getRoot().setVisibility(8);
        this.activity.binding.sectionThree.getRoot().setVisibility(0);
        this.activity.binding.sectionTwo.getRoot().setVisibility(8);
        CommonTitleMessageDialog commonTitleMessageDialog = new CommonTitleMessageDialog();
        commonTitleMessageDialog.message = this.activity.getString(R.string.community_add_suc);
        commonTitleMessageDialog.showRightButton = false;
        // The lambda captures the dialog so it can close it before setting the result and
        // finishing.
        android.view.View.OnClickListener okClickListener = v -> {
            commonTitleMessageDialog.dismiss();
            activity.setResult(android.app.Activity.RESULT_OK);
            activity.finish();
        };
        commonTitleMessageDialog.titleRes = R.string.ok_text;
        commonTitleMessageDialog.leftClickListener = okClickListener;
        // A non-cancelable DialogFragment ignores back presses and outside taps, so the screen
        // closes only through the handler above.
        commonTitleMessageDialog.setCancelable(false);
        commonTitleMessageDialog.showDialog(this.activity.getSupportFragmentManager());
        EventTracker.getInstance().sendSimpleEvent("Community_Story_Add4");
    }
}
