/*
 * Shows the user's present-day count fetched from the server. It spends all of those days with one
 * update request, and offers a share of the daily verse. A logged-out user is sent to registration
 * from onCreate and the fetch is put off. onResume then fetches once the user returns logged in,
 * or closes the screen if they are still logged out. skipResume keeps onResume from acting on the
 * resume that follows onCreate.
 */
package com.dradaza.bible.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.facebook.internal.CallbackManagerImpl;
import com.dradaza.bible.api.ApiCallback;
import com.dradaza.bible.api.ApiResponse;
import com.dradaza.bible.api.request.share.PresentDaysGetRequest;
import com.dradaza.bible.api.request.share.PresentDaysUpdateRequest;
import com.dradaza.bible.dao.bible.OneDay;
import com.dradaza.bible.databinding.InfoItemBinding;
import com.dradaza.bible.entity.PresentDayBean;
import com.dradaza.bible.manager.UserManager;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.dialog.ShareDialog;
import com.dradaza.bible.ui.user.RegisterGuiActivity;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.utils.Utils;

public class PresentNoAdActivity extends BaseActivity implements View.OnClickListener {
    public static final int zeroValue = 0;

    public InfoItemBinding binding;

    public int presentDays = zeroValue;
    /**
     * Callback manager for the share dialog; onActivityResult forwards results to it.
     */
    public CallbackManagerImpl facebookShareDialog;
    /**
     * True only between onCreate and the first onResume, so that first resume is ignored.
     */
    public boolean skipResume = false;
    /**
     * Set when registration was started for a logged-out user, and cleared when the deferred fetch
     * runs.
     */
    public boolean needsRegister = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skipResume = true;
        facebookShareDialog = new CallbackManagerImpl();
        getIntent().getStringExtra("from");
        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, RegisterGuiActivity.class));
            needsRegister = true;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.no_ad_get_layout);
        binding.iconView.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
        binding.countText.setOnClickListener(this);
        // Shows the starting count of 0 until the server replies.
        updateDayLabels();
        if (!needsRegister) {
            loadPresentDays();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!skipResume) {
            if (!UserManager.getInstance().isLoggedIn()) {
                finish();
            } else if (needsRegister) {
                needsRegister = false;
                loadPresentDays();
            }
        }
        // Cleared on every resume, so only the first resume after onCreate is skipped.
        skipResume = false;
    }

    public final void updateDayLabels() {
        // The count is turned into text for both string resources; for example, 5 days fills their
        // placeholder with "5".
        binding.timeText.setText(String.format(getString(R.string.check_in_present_day_num), presentDays + ""));
        binding.contentText.setText(String.format(getString(R.string.check_in_present_active_descr), presentDays + ""));
    }

    public final void loadPresentDays() {
        PresentDaysGetRequest request = new PresentDaysGetRequest();
        request.user_id = UserManager.getInstance().getUserId();
        commonHelper.enqueue(request, new ApiCallback<ApiResponse<PresentDayBean>>() {
            @Override
            public void onFailure(int code, String msg) {
                if (TextUtils.isEmpty(msg)) {
                    ToastUtil.showMessage(currentActivity, R.string.service_busy_error);
                } else {
                    ToastUtil.showMessage(currentActivity, msg);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (PresentNoAdActivity.this.isFinishing()) {
                    return;
                }
                dialogHelper.dismiss();
            }

            @Override
            public void onStart() {
                super.onStart();
                // The dialog is made non-cancelable, so it cannot be dismissed while the count
                // loads.
                dialogHelper.setCancelable(false);
                dialogHelper.show();
            }

            @Override
            public void onSuccess(ApiResponse<PresentDayBean> apiResponse) {
                presentDays = apiResponse.getData().getDays();
                // A negative count from the server is shown as 0, which also makes the active
                // button send nothing.
                if (presentDays < 0) {
                    presentDays = 0;
                }
                updateDayLabels();
            }
        });
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (facebookShareDialog != null) {
            // Forwards results to the share callback manager so the share dialog's results reach
            // it.
            facebookShareDialog.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        } else if (view.getId() == R.id.active_btn) {
            // With 0 days there is nothing to spend, so no request is sent; otherwise the whole
            // count is sent as used_days.
            if (presentDays != zeroValue) {
                PresentDaysUpdateRequest request1 = new PresentDaysUpdateRequest();
                request1.user_id = UserManager.getInstance().getUserId();
                request1.used_days = presentDays;
                commonHelper.enqueue(request1, new PresentNoAdCallback(this));
            }
        } else if (view.getId() == R.id.share_btn) {
            OneDay current = Utils.getCurrentOneDay();
            // Nothing is shared when there is no current daily verse.
            if (current != null) {
                ShareDialog.showDailyVerseShare(null, this, facebookShareDialog, current);
            }
        }
    }
}
