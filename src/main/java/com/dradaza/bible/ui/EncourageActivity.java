/*
 * Shows a full-screen encouragement page after an action elsewhere in the app, chosen by the
 * "from" intent extra: share, pray, checkin, markread, unlock_my_data or news. onCreate reads the
 * extras, starts the Lottie animation and binds an encourage model from EncourageViewModel for the
 * matching source. It also logs analytics for shares and applies light or dark colours. onResume
 * then decides, for prayers only, whether to fade in the reminder row that opens the
 * overlay-permission screen. Leaving by system back or the return button reports RESULT_OK unless
 * the page came from a share.
 */
package com.dradaza.bible.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.BarUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.App;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.dao.note.BookNoteDbManager;
import com.dradaza.bible.databinding.BaseReminderSettingBinding;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.encourage.EncourageObserver;
import com.dradaza.bible.viewmodel.encourage.EncourageViewModel;

public class EncourageActivity extends MVVMCommonActivity<BaseReminderSettingBinding, EncourageViewModel> {

    /**
     * Default for the unlock_step extra when the caller sends none.
     */
    public static final int UNLOCK_CHECK_STEP = 0;
    public static final int DEFAULT_INT = 0;
    /**
     * Copied from the launching intent in onCreate; onBackPressed, onResume and the click
     * listeners read fromSource later.
     */
    public String fromSource;
    public int checkinDays;
    public long chapterId;
    public int unlockStep;

    /**
     * Overrides of MVVMCommonActivity settings: a full-screen window with no title bar, built from
     * the encourage layout.
     */
    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_encourage_layout;
    }

    /**
     * System back logs a back event for pray and share sources. RESULT_OK is withheld for share,
     * so in that case the caller gets the activity's default cancelled result.
     */
    @Override
    public final void onBackPressed() {
        if ("pray".equals(fromSource)) {
            EventTracker.getInstance().sendSimpleEvent("Pray_encourage_back");
        } else if ("share".equals(fromSource)){
            EventTracker.getInstance().sendSimpleEvent("share_succeed_back");
        }
        if (!"share".equals(fromSource)){
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.transparentStatusBar(this);

        // Missing extras fall back to null, 0, 0 and UNLOCK_CHECK_STEP. A null source matches none
        // of the branches below, so no model is bound and no event is sent.
        fromSource = getIntent().getStringExtra("from");
        checkinDays = getIntent().getIntExtra("checindays", 0);
        chapterId = getIntent().getLongExtra("chapterid", 0L);
        unlockStep = getIntent().getIntExtra("unlock_step", UNLOCK_CHECK_STEP);

        // The status bar was made transparent above, so the root is padded by its height to keep
        // content below it.
        binding.getRoot().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        binding.animationViewTop.setAnimation("anim/encourage_checkbox.json");
        binding.animationViewTop.setImageAssetsFolder("image/box");
        binding.animationViewTop.playAnimation();

        // For shares, the source screen and channel are read from SPUtil under share_succeed_from
        // and share_succeed_channel. Each known source maps to one event name, with the channel as
        // its parameter. An unknown or empty source sends only share_succeed_page.
        if ("share".equals(fromSource)) {
            binding.setEncourage(getViewModel().postShareEncourage(this).getValue());
            EventTracker.getInstance().sendSimpleEvent("share_succeed_page");
            String from = SPUtil.getInstant().get("share_succeed_from", "");
            String channel = SPUtil.getInstant().get("share_succeed_channel", "");
            if ("share_plan".equals(from)) {
                EventTracker.getInstance().sendEventWithParam("Share_Plan_Suc", "channel", channel);
            } else if ("share_dailyverse".equals(from)) {
                EventTracker.getInstance().sendEventWithParam("Share_DailyVerse_Image_Suc", "channel", channel);
            } else if ("share_pray".equals(from)) {
                EventTracker.getInstance().sendEventWithParam("Share_Pray_Suc", "channel", channel);
            } else if ("share_read".equals(from)) {
                EventTracker.getInstance().sendEventWithParam("Share_Reading_Image_Suc", "channel", channel);
            } else if ("oneday".equals(from)) {
                EventTracker.getInstance().sendEventWithParam("Share_DailyVerse_Text_Suc", "channel", channel);
            } else if ("voice".equals(from)) {
                EventTracker.getInstance().sendEventWithParam("Share_Audio_Suc", "channel", channel);
            } else if ("article".equals(from)) {
                EventTracker.getInstance().sendEventWithParam("Share_Article_Suc", "channel", channel);
            } else if ("more".equals(from)) {
                EventTracker.getInstance().sendEventWithParam("Share_Invite", "channel", channel);
            } else if ("read".equals(from)) {
                EventTracker.getInstance().sendEventWithParam("Share_Reading_Text_Suc", "channel", channel);
            }
            // Both keys are reset to empty, so a later visit reads "" and matches no branch; one
            // share is therefore not counted twice.
            SPUtil.getInstant().save("share_succeed_from", "");
            SPUtil.getInstant().save("share_succeed_channel", "");
        } else if ("pray".equals(fromSource)) {
            // Counts prayers: a stored 3 is saved as 4, because the pre-increment makes the saved
            // value the new one.
            int i = SPUtil.getInstant().get("pray_times", 0);
            SPUtil.getInstant().save("pray_times", ++i);
            // Only the value present when the call returns is bound; nothing observes later
            // changes, unlike the markread branch.
            binding.setEncourage(getViewModel().postPrayEncourage(this).getValue());
        } else if ("checkin".equals(fromSource)) {
            binding.setEncourage(getViewModel().postCheckinEncourage(this, checkinDays).getValue());
        } else if ("markread".equals(fromSource)) {
            // Mark-read works asynchronously. The count query for the chapter, with the id
            // narrowed to int, is subscribed with an EncourageObserver that holds the view model.
            // The binding is refreshed each time encourageLiveData emits while this activity is
            // started.
            EncourageViewModel model = getViewModel();
            long cId = chapterId;
            BookNoteDbManager.getInstance().getMardReadsWithChapterIdCount((int) chapterId).subscribe(new EncourageObserver(model, this, cId));
            model.encourageLiveData.observe(this, encourageModel -> {
                binding.setEncourage(encourageModel);
            });
        } else if ("unlock_my_data".equals(fromSource)) {
            binding.setEncourage(getViewModel().postMyDataUnlockEncourage(this, unlockStep).getValue());
        } else if ("news".equals(fromSource)) {
            // News reuses the prayer model but hides both description lines; INVISIBLE keeps their
            // space, so the layout does not shift.
            binding.descr1Text.setVisibility(View.INVISIBLE);
            binding.descr2Text.setVisibility(View.INVISIBLE);
            binding.setEncourage(getViewModel().postPrayEncourage(this).getValue());
        }
        // The top back button finishes without setting a result. The return button follows the
        // same result rule as onBackPressed but logs no event.
        binding.backBtn.setOnClickListener(view -> finish());
        binding.returnBtn.setOnClickListener(view -> {
            if (!"share".equals(fromSource)){
                setResult(RESULT_OK);
            }
            finish();
        });
        // Mode 1 selects the white background and plain resources; any other mode value gets the
        // _dark variants of the same widgets.
        if (Utils.getCurrentMode() == 1) {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.backBtn.setImageResource(R.drawable.icon_back);
            binding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.subTitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.descr1Text.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            binding.descr2Text.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            binding.turnIcon.setImageResource(R.drawable.icon_reminder);
            binding.reminderLine.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_low_emphasis));
            binding.turnOnText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
        } else {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.backBtn.setImageResource(R.drawable.icon_back_dark);
            binding.titleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.subTitleText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.descr1Text.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            binding.descr2Text.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            binding.turnIcon.setImageResource(R.drawable.icon_reminder_dark);
            binding.reminderLine.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_low_emphasis_dark));
            binding.turnOnText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the permission screen re-checks the permission
        // and hides the row once it is granted.
        if ("pray".equals(fromSource)) {
            // the reminder hint is only needed while the overlay permission is missing
            if (!(Build.VERSION.SDK_INT >= 25 && !Settings.canDrawOverlays(App.context))) {
                binding.settingLayout.setVisibility(View.GONE);
            } else {
                // The fade starts only when the row is hidden, so resuming while it is already
                // visible does not restart it. It goes from alpha 0 to 1 over 1000 ms after a 600
                // ms delay.
                if (binding.settingLayout.getVisibility() == View.GONE) {
                    binding.settingLayout.setAlpha(0f);
                    binding.settingLayout.setVisibility(View.VISIBLE);
                    binding.settingLayout.animate().alphaBy(0f).alpha(1f).setDuration(1000).setStartDelay(600).start();
                }
                // Logged on every resume where the permission is still missing, not just the
                // first.
                EventTracker.getInstance().sendSimpleEvent("Client_notif_encourage");

                // Opens the system overlay-permission page for this package; the next onResume
                // reflects the user's choice.
                binding.continueBtn.setOnClickListener(view -> {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    startActivity(intent);
                });
            }
        }
    }
}
