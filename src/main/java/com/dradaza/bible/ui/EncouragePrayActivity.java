/*
 * Shows the prayer-style encouragement page, picked by the "from" intent extra: share, pray,
 * checkin, markread, unlock_my_data or news. onCreate reads the extras, plays the Lottie animation
 * and binds an encourage model from EncourageViewModel for the matching source. It also logs share
 * analytics and colours the widgets for light or dark mode. For prayers, onCreate hides the share
 * row and swaps the content text for the footer, and onResume fades that row in only while the
 * overlay permission is missing. System back reports RESULT_OK unless the source is share; the
 * back icon closes without any result.
 */
package com.dradaza.bible.ui;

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
import com.dradaza.bible.databinding.EncourageBinding;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.encourage.EncourageObserver;
import com.dradaza.bible.viewmodel.encourage.EncourageViewModel;

public class EncouragePrayActivity extends MVVMCommonActivity<EncourageBinding, EncourageViewModel> {

    /**
     * Default for the unlock_step extra when the caller leaves it out.
     */
    public static final int UNLOCK_CHECK_STEP = 0;
    /**
     * Filled from the launching intent in onCreate and read again by onBackPressed and onResume,
     * so those rely on onCreate having run first.
     */
    public String fromSource;
    public int checkinDays;
    public long chapterId;
    public int unlockStep;

    /**
     * MVVMCommonActivity settings: full-screen with no title bar, built from the pray encourage
     * layout.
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
        return R.layout.activity_encourage_pray_layout;
    }

    /**
     * Back logs a source-specific event for pray and share. Share skips RESULT_OK, so the caller
     * sees the default cancelled result for shares and RESULT_OK for every other source.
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

        // Absent extras become null, 0, 0 and UNLOCK_CHECK_STEP. With a null source every equals
        // check below is false, so no model is bound.
        fromSource = getIntent().getStringExtra("from");
        checkinDays = getIntent().getIntExtra("checindays", 0);
        chapterId = getIntent().getLongExtra("chapterid", 0L);
        unlockStep = getIntent().getIntExtra("unlock_step", UNLOCK_CHECK_STEP);

        // The status bar is transparent, so padding by its height keeps the content from drawing
        // under it.
        binding.getRoot().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        binding.lottieView.setAnimation("anim/encourage_checkbox.json");
        binding.lottieView.setImageAssetsFolder("image/box");
        binding.lottieView.playAnimation();

        // Share path: the source screen and channel saved under share_succeed_from and
        // share_succeed_channel pick one event each, with the channel as parameter. A source
        // outside the list logs only share_succeed_page.
        if ("share".equals(fromSource)) {
            binding.setEncourageModel(getViewModel().postShareEncourage(this).getValue());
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
            // Clearing both keys to "" means a later visit matches no branch, so the same share is
            // never reported twice.
            SPUtil.getInstant().save("share_succeed_from", "");
            SPUtil.getInstant().save("share_succeed_channel", "");
        } else if ("pray".equals(fromSource)) {
            // For prayers the reminder row starts hidden and the footer replaces the content text.
            // onResume decides whether the reminder row fades in.
            binding.shareLayout.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.contentText.setVisibility(View.GONE);
            // Increments the stored prayer count before saving, so a stored 0 becomes 1 on the
            // first prayer.
            int i = SPUtil.getInstant().get("pray_times", 0);
            SPUtil.getInstant().save("pray_times", ++i);
            // Binds the model's value at this moment only; later changes are not observed here.
            binding.setEncourageModel(getViewModel().postPrayEncourage(this).getValue());
        } else if ("checkin".equals(fromSource)) {
            binding.setEncourageModel(getViewModel().postCheckinEncourage(this, checkinDays).getValue());
        } else if ("markread".equals(fromSource)) {
            // For mark-read, the chapter count query, with the id narrowed to int, is subscribed
            // with an EncourageObserver holding the view model. The binding follows
            // encourageLiveData for this activity's lifecycle, so a value emitted after onCreate
            // still reaches the page.
            EncourageViewModel model = getViewModel();
            long cId = chapterId;
            BookNoteDbManager.getInstance().getMardReadsWithChapterIdCount((int) chapterId).subscribe(new EncourageObserver(model, this, cId));
            model.encourageLiveData.observe(this, encourageModel -> {
                binding.setEncourageModel(encourageModel);
            });
        } else if ("unlock_my_data".equals(fromSource)) {
            binding.setEncourageModel(getViewModel().postMyDataUnlockEncourage(this, unlockStep).getValue());
        } else if ("news".equals(fromSource)) {
            // News keeps the prayer model but hides the title and subtitle; INVISIBLE, unlike
            // GONE, keeps their space in the layout.
            binding.titleView.setVisibility(View.INVISIBLE);
            binding.subtitleView.setVisibility(View.INVISIBLE);
            binding.setEncourageModel(getViewModel().postPrayEncourage(this).getValue());
        }
        // The back icon finishes without setResult, unlike system back.
        binding.iconView.setOnClickListener(view -> finish());
        binding.shareCard.getRoot().setOnClickListener(view -> {

        });
        binding.contentText.setOnClickListener(view -> {

        });
        // Mode 1 picks the white background and the plain colour and icon resources; any other
        // mode value uses the _dark counterparts.
        if (Utils.getCurrentMode() == 1) {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.iconView.setImageResource(R.drawable.icon_back);
            binding.authorText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.dateText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            binding.subtitleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            binding.shareBadge.setImageResource(R.drawable.icon_reminder);
            binding.shareIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_low_emphasis));
            binding.sourceText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
            binding.footerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            binding.actionText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis));
        } else {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_bg_dark));
            binding.iconView.setImageResource(R.drawable.icon_back_dark);
            binding.authorText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.dateText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            binding.subtitleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            binding.shareBadge.setImageResource(R.drawable.icon_reminder_dark);
            binding.shareIcon.setColorFilter(ColorAndMarketUtils.getColor(R.color.color_low_emphasis_dark));
            binding.sourceText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
            binding.footerText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            binding.actionText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_medium_emphasis_dark));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on each resume, so the row disappears as soon as the user returns having granted
        // the overlay permission.
        if ("pray".equals(fromSource)) {
            // the reminder hint is only needed while the overlay permission is missing
            if (!(Build.VERSION.SDK_INT >= 25 && !Settings.canDrawOverlays(App.context))) {
                binding.shareLayout.setVisibility(View.GONE);
            } else {
                // Fading only from GONE keeps a resume from replaying the animation. The row goes
                // from alpha 0 to 1 in 1000 ms, starting 600 ms after this call.
                if (binding.shareLayout.getVisibility() == View.GONE) {
                    binding.shareLayout.setAlpha(0f);
                    binding.shareLayout.setVisibility(View.VISIBLE);
                    binding.shareLayout.animate().alphaBy(0f).alpha(1f).setDuration(1000).setStartDelay(600).start();
                }
                // Sent on every resume that finds the permission still missing, so one visit can
                // log it several times.
                EventTracker.getInstance().sendSimpleEvent("Client_notif_encourage");

                binding.shareText.setOnClickListener(view -> {

                });
            }
        }
    }
}
