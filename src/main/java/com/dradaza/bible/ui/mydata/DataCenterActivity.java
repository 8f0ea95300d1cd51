/*
 * Shows the user's statistics as five stacked step sections of cards, and steps 2 to 5 start
 * hidden behind lock overlays. onCreate fills the visible cards with "--" placeholders, locks
 * steps 2–5 and starts background loading. The bind methods then replace placeholders with numbers
 * and register this activity as click listener. Step tasks unlock sections through setStepLocked
 * and record them in unlockedSteps. showStepEncourage then opens one encouragement screen at a
 * time, and onActivityResult continues to the next step.
 */
package com.dradaza.bible.ui.mydata;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradaza.bible.ui.DeferredTask;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.dao.plan.PlanItem;
import com.dradaza.bible.databinding.MainMenuBinding;
import com.dradaza.bible.entity.ShareCountBean;
import com.dradaza.bible.entity.checkin.CheckinBean;
import com.dradaza.bible.entity.pray.PrayCountBean;
import com.dradaza.bible.entity.read.ReadCountBean;
import com.dradaza.bible.entity.voice.VoiceCount;
import com.dradaza.bible.ui.EncourageActivity;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.ui.team.InviteJoinTeamActivity;
import com.dradaza.bible.ui.team.ReadTeamDetailActivity;
import com.dradaza.bible.utils.NumberUtils;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.ToastUtil;
import com.dradaza.bible.viewmodel.mydata.MyDataViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Card roots, lock overlays and today's check-in cell all register this activity as their
 * listener, so every tap arrives in one onClick that branches on the view id.
 */
public class DataCenterActivity extends MVVMCommonActivity<MainMenuBinding, MyDataViewModel> implements View.OnClickListener {
    public static final int noStep = 0;
    /**
     * Steps a task has unlocked; showStepEncourage acts only on steps listed here. The list may
     * hold the same step twice, which contains() tolerates.
     */
    public ArrayList<Integer> unlockedSteps = new ArrayList<>();
    /**
     * Step whose encouragement screen was opened last; onActivityResult resumes from pendingStep +
     * 1.
     */
    public int pendingStep = 0;

    @Override
    public final boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_data_center_layout;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The visibility checks below read each section's state as inflated from the layout,
        // because setStepLocked runs only after them. A section hidden in the layout gets no
        // placeholders.
        DataCenterActivity that = DataCenterActivity.this;
        ((CommonActivity) this).binding.toolbar.subtitleText.setVisibility(View.INVISIBLE);
        // Step 1: check-in and prayer
        if (binding.llFirst.getVisibility() == View.VISIBLE) {
            binding.includeFirst.iconView.setImageResource(R.drawable.icon_data_checkin);
            // The "--" placeholder is colored the same way the bind methods later color the real
            // numbers.
            binding.includeFirst.titleView.setText(buildHighlightedText(getString(R.string.checkin_data_lianxu), "--"));
            binding.includeFourth.iconView.setImageResource(R.drawable.icon_data_pray);
            binding.includeFourth.titleView.setText(buildHighlightedText(getString(R.string.pray_data_descr1), "--"));
            binding.includeFourth.subtitleView.setText(R.string.pray_data_descr2);
            binding.includeFourth.footerView.setText(String.format(getString(R.string.pray_data_right_text), "--"));
        }
        // Step 2: reading progress and plans
        if (binding.llSecond.getVisibility() == View.VISIBLE) {
            binding.includeSixth.iconView.setImageResource(R.drawable.icon_data_bible);
            binding.includeSixth.titleView.setText(buildHighlightedText(getString(R.string.bible_data_read_percent_descr1), "--"));
            binding.includeSixth.subtitleView.setText(R.string.bible_data_read_percent_descr2);
            binding.includeSixth.footerView.setText(String.format(getString(R.string.bible_data_read_percent_right_text), "--"));

            binding.includeThird.iconView.setImageResource(R.drawable.icon_data_plan);
            binding.includeThird.titleView.setText(buildHighlightedText(getString(R.string.bible_data_plan_percent_descr1), "--"));
            binding.includeThird.subtitleView.setText(R.string.bible_data_plan_percent_descr2);
            binding.includeThird.footerView.setText(String.format(getString(R.string.bible_data_plan_percent_right_text), "--"));
        }
        // Step 3: voice and reading time
        if (binding.llThird.getVisibility() == View.VISIBLE) {
            binding.includeEleventh.iconView.setImageResource(R.drawable.icon_data_voice);
            binding.includeEleventh.titleView.setText(buildHighlightedText(getString(R.string.bible_data_voice_time_descr1), "--"));
            binding.includeEleventh.subtitleView.setText(R.string.bible_data_voice_time_descr2);
            binding.includeEleventh.footerView.setText(String.format(getString(R.string.bible_data_voice_time_right_text), "--"));

            binding.includeSeventh.iconView.setImageResource(R.drawable.icon_data_read);
            binding.includeSeventh.titleView.setText(buildHighlightedText(getString(R.string.bible_data_read_time_descr1), "--"));
            binding.includeSeventh.subtitleView.setText(R.string.bible_data_read_time_descr2);
            binding.includeSeventh.footerView.setText(String.format(getString(R.string.bible_data_read_time_right_text), "--"));
        }
        // Step 4: shares and comments
        if (binding.llFourth.getVisibility() == View.VISIBLE) {
            binding.includeTenth.iconView.setImageResource(R.drawable.icon_data_share);
            binding.includeTenth.titleView.setText(buildHighlightedText(getString(R.string.bible_data_share_descr1), "--"));
            binding.includeTenth.subtitleView.setText(R.string.bible_data_share_descr2);
            binding.includeTenth.footerView.setText(String.format(getString(R.string.bible_data_share_right_text), "--"));

            binding.includeSecond.iconView.setImageResource(R.drawable.icon_data_comment);
            binding.includeSecond.titleView.setText(buildHighlightedText(getString(R.string.bible_data_comment_descr1), "--"));
            binding.includeSecond.subtitleView.setText(R.string.bible_data_comment_descr2);
            binding.includeSecond.footerView.setText(String.format(getString(R.string.bible_data_comment_right_text), "--"));
        }
        // Step 5: reading team
        if (binding.llFifth.getVisibility() == View.VISIBLE) {
            binding.includeNinth.iconView.setImageResource(R.drawable.icon_data_readteam);
            binding.includeNinth.titleView.setText(buildHighlightedText(getString(R.string.bible_data_readteam_descr1), "--"));
            binding.includeNinth.footerView.setText(String.format(getString(R.string.bible_data_readteam_right_text), "--"));
            binding.includeEighth.cardHeader.avatarOne.setBackgroundResource(R.drawable.icon_circle_white_aratar);
            binding.includeEighth.cardHeader.avatarTwo.setBackgroundResource(R.drawable.icon_circle_white_aratar);
            binding.includeEighth.cardHeader.avatarThree.setBackgroundResource(R.drawable.icon_circle_white_aratar);
            binding.includeEighth.titleView.setOnClickListener(this);
        }

        // Steps 2-5 start locked
        setStepLocked(2, true);
        setStepLocked(3, true);
        setStepLocked(4, true);
        setStepLocked(5, true);

        // Loading is handed to TaskService background tasks, so onCreate returns with the
        // placeholder cards already showing.
        TaskService.getInstance().doBackTask(new DeferredTask(that, 22));
        TaskService.getInstance().doBackTask(new DataCenterTask(that, 0));
    }

    /**
     * Formats strfmt with params and colors the first occurrence of params in the result. For "%s
     * days" and "12" the text is "12 days" and the span covers indices 0 to 2. strfmt must render
     * params, or indexOf returns -1 and the span bounds are invalid. If the fixed text already
     * contains params earlier, that earlier copy is the one colored.
     */
    public final SpannableString buildHighlightedText(String strfmt, String params) {
        String str = String.format(strfmt, params);
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorAndMarketUtils.getColor(R.color.color_d2b59a));
        spannableString.setSpan(colorSpan, str.indexOf(params), str.indexOf(params) + params.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public final void onClick(View v) {
        DataCenterActivity that = DataCenterActivity.this;
        if (v.getId() == R.id.pray_content) {
            Intent intent = new Intent(currentActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.read_percent_content) {
            Intent intent = new Intent(currentActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tagFlag", 1);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.plan_percent_content) {
            Intent intent = new Intent(currentActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tagFlag", 6);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.voice_count_content) {
            Intent intent = new Intent(currentActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tagFlag", 2);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.read_time_content) {
            Intent intent = new Intent(currentActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tagFlag", 1);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.share_content) {
            Intent intent = new Intent(currentActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tagFlag", 0);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.comment_content) {
            Intent intent = new Intent(currentActivity, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tagFlag", 1);
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.readteam_point_content) {
            int groupId = getViewModel().groupId;
            // A groupId of zero or below means there is no team to open, so the tap is ignored.
            if (groupId <= 0) return;
            Intent intent = new Intent(currentActivity, ReadTeamDetailActivity.class);
            intent.putExtra("groupid", groupId);
            startActivity(intent);
        } else if (v.getId() == R.id.invite_btn) {
            Intent intent = new Intent(currentActivity, InviteJoinTeamActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.checkin_item) {
            // The dialog cannot be cancelled, so the user waits for CheckinLoadTask. That task
            // dismisses it itself when no check-in response arrives.
            dialogHelper.setCancelable(false);
            dialogHelper.show();
            TaskService.getInstance().doBackTask(new CheckinLoadTask(that, 0));
        } else if (v.getId() == R.id.step_2_lock_layout) {
            // The format arguments are the step to finish and the step it unlocks; each overlay
            // names the step just before its own.
            ToastUtil.showMessage(this, String.format(getString(R.string.complete_step_x_unlock_x), "1", "2"));
        } else if (v.getId() == R.id.step_3_lock_layout) {
            ToastUtil.showMessage(this, String.format(getString(R.string.complete_step_x_unlock_x), "2", "3"));
        } else if (v.getId() == R.id.step_4_lock_layout) {
            ToastUtil.showMessage(this, String.format(getString(R.string.complete_step_x_unlock_x), "3", "4"));
        } else if (v.getId() == R.id.step_5_lock_layout) {
            ToastUtil.showMessage(this, String.format(getString(R.string.complete_step_x_unlock_x), "4", "5"));
        }
    }

    /**
     * Fills step 1: the consecutive check-in count (0 shows "--"), the row of day cells and the
     * prayer card. A null prayer bean or a total of 0 puts that card in its subtitle-only empty
     * state and leaves its title at the placeholder.
     */
    public final void bindCheckinAndPrayData(ArrayList<CheckinBean> dayCheckinList, int checkinContinueCount, PrayCountBean pray) {

        DataCenterActivity that = DataCenterActivity.this;
        binding.includeFirst.titleView.setText(buildHighlightedText(getString(R.string.checkin_data_lianxu), checkinContinueCount == 0 ? "--" : checkinContinueCount + ""));

        bindCheckinDays(dayCheckinList);

        if (pray == null || pray.getTotal() == 0) {
            binding.includeFourth.subtitleView.setVisibility(View.VISIBLE);
            binding.includeFourth.footerView.setVisibility(View.GONE);
        } else {
            binding.includeFourth.titleView.setText(buildHighlightedText(getString(R.string.pray_data_descr1), pray.getTotal() == 0 ? "--" : pray.getTotal() + ""));
            // A prayer-day count of 0 still shows "--" even when the total is nonzero.
            binding.includeFourth.footerView.setText(String.format(getString(R.string.pray_data_right_text), pray.getDays() == 0 ? "--" : pray.getDays() + ""));
        }
        // The listener is attached in both states, so an empty prayer card still opens
        // MainActivity.
        binding.includeFourth.getRoot().setOnClickListener(that);
    }

    /**
     * Rebuilds the check-in row from scratch. A null list leaves the current row untouched, while
     * any other list, even an empty one, first removes every existing cell.
     */
    public final void bindCheckinDays(ArrayList<CheckinBean> dayCheckinList) {
        DataCenterActivity that = DataCenterActivity.this;
        if (dayCheckinList == null) {
            return;
        }
        binding.llRoot.removeAllViews();
        for (int i = 0; i < dayCheckinList.size(); i++) {
            CheckinBean checkinBean = dayCheckinList.get(i);
            View checkinItem = getLayoutInflater().inflate(R.layout.view_my_data_checkin_item_layout, null, false);
            // Seven cells share the row width after subtracting SizeUtils.dp2px(98). Integer division drops
            // any remainder, and every cell after the first also gets a SizeUtils.dp2px(5) left margin.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((screenWidth - SizeUtils.dp2px(98.0F)) / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                // Worked example: screenWidth 1080 px and dp2px(98) = 294 px at density 3 give
                // cells of 786 / 7 = 112 px, with 15 px gaps before every cell but the first.
                param.leftMargin = SizeUtils.dp2px(5.0F);
            }
            TextView itemView = checkinItem.findViewById(R.id.checkin_item);
            itemView.setText(TimeUtils.getMonthDay(NumberUtils.String2Long(checkinBean.getCheckin_date())));
            // is_checkin of 1 marks a checked day; any other value gets the normal background.
            itemView.setBackgroundResource(checkinBean.is_checkin() == 1 ? R.drawable.bg_data_checkin_item_checked : R.drawable.bg_data_checkin_item_normal);


            binding.llRoot.addView(checkinItem, param);

            // Only today's unchecked item can be clicked to check in
            if (checkinBean.is_checkin() == 0 && (TimeUtils.getDateString(System.currentTimeMillis()).equals(TimeUtils.getDateString(NumberUtils.String2Long(checkinBean.getCheckin_date()))))) {
                itemView.setOnClickListener(that);
            } else {
                // Clearing the listener keeps past, future and already-checked cells out of
                // onClick's check-in branch.
                itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * Fills step 2. The reading card shows its empty state when readCount is null or its read
     * count parses to 0; the plan card does so for a null or empty plan list.
     */
    public final void bindReadAndPlanData(ReadCountBean readCount, List<PlanItem> planItemList, int planAllPercent, int planWeekPercent) {
        //read ， plan
        DataCenterActivity that = DataCenterActivity.this;

        if (readCount == null || NumberUtils.String2Int(readCount.getRead_count()) == 0) {
            binding.includeSixth.subtitleView.setVisibility(View.VISIBLE);
            binding.includeSixth.footerView.setVisibility(View.GONE);
        } else {
            // read_count is nonzero here, yet readed can still be 0, and then the title shows
            // "--".
            binding.includeSixth.titleView.setText(buildHighlightedText(getString(R.string.bible_data_read_percent_descr1), NumberUtils.String2Int(readCount.getReaded()) == 0 ? "--" : readCount.getReaded() + ""));
            binding.includeSixth.footerView.setText(String.format(getString(R.string.bible_data_read_percent_right_text), NumberUtils.String2Int(readCount.getRead_count()) == 0 ? "--" : readCount.getRead_count() + ""));
        }
        binding.includeSixth.getRoot().setOnClickListener(that);

//        计划
        if (planItemList == null || planItemList.size() == 0) {
            binding.includeThird.subtitleView.setVisibility(View.VISIBLE);
            binding.includeThird.footerView.setVisibility(View.GONE);
        } else {
            // A positive overall percent is shown as the number. Otherwise the title switches to a
            // second string holding the plan count, e.g. 3 plans at 0 percent show "3".
            if (planAllPercent > 0) {
                binding.includeThird.titleView.setText(buildHighlightedText(getString(R.string.bible_data_plan_percent_descr1), "" + planAllPercent));
            } else {
                binding.includeThird.titleView.setText(buildHighlightedText(getString(R.string.bible_data_plan_percent_descr12), planItemList.size() + ""));
            }
            // The weekly percent gets a "%" suffix, so 40 becomes "40%" and 0 becomes "--".
            binding.includeThird.footerView.setText(String.format(getString(R.string.bible_data_plan_percent_right_text), planWeekPercent == 0 ? "--" : planWeekPercent + "%"));
        }
        binding.includeThird.getRoot().setOnClickListener(that);
    }

    /**
     * Fills step 3 and reports whether it has data. The result is true only when the voice count
     * parses to nonzero, readCount exists and its times string is non-empty. A times value of "0"
     * shows the empty reading card yet still counts as non-empty for the result.
     */
    public final boolean bindVoiceAndReadTimeData(VoiceCount voiceCount, ReadCountBean readCount) {
        DataCenterActivity that = DataCenterActivity.this;
        if (voiceCount == null || NumberUtils.String2Int(voiceCount.count) == 0) {
            binding.includeEleventh.subtitleView.setVisibility(View.VISIBLE);
            binding.includeEleventh.footerView.setVisibility(View.GONE);
        } else {
            binding.includeEleventh.titleView.setText(buildHighlightedText(getString(R.string.bible_data_voice_time_descr1), NumberUtils.String2Int(voiceCount.count) == 0 ? "--" : voiceCount.count + ""));
            binding.includeEleventh.footerView.setText(String.format(getString(R.string.bible_data_voice_time_right_text), NumberUtils.String2Int(voiceCount.week_count) == 0 ? "--" : voiceCount.week_count + ""));
        }
        binding.includeEleventh.getRoot().setOnClickListener(that);

        //阅读
        if (readCount == null || NumberUtils.String2Int(readCount.getTimes()) == 0) {
            binding.includeSeventh.subtitleView.setVisibility(View.VISIBLE);
            binding.includeSeventh.footerView.setVisibility(View.GONE);
        } else {
            // Times values get an "h" suffix, so "5" shows as "5h", and the weekly footer follows
            // the same rule.
            binding.includeSeventh.titleView.setText(buildHighlightedText(getString(R.string.bible_data_read_time_descr1), NumberUtils.String2Int(readCount.getTimes()) == 0 ? "--" : readCount.getTimes() + "h"));
            binding.includeSeventh.footerView.setText(String.format(getString(R.string.bible_data_read_time_right_text), NumberUtils.String2Int(readCount.getTimes_week()) == 0 ? "--" : readCount.getTimes_week() + "h"));
        }
        binding.includeSeventh.getRoot().setOnClickListener(that);
        if (voiceCount != null && NumberUtils.String2Int(voiceCount.count) != 0 && readCount != null && !TextUtils.isEmpty(readCount.getTimes())) {
            return true;
        }
        return false;
    }

    /**
     * Fills step 4 and returns true only for a non-null share bean with a nonzero count. The
     * comment card has no empty state: it is always filled, with "--" for zero, and its numbers do
     * not affect the result.
     */
    public final boolean bindShareAndCommentData(ShareCountBean shareCount, int commentCount, int commentWeekCount) {
        //分享，评论
        DataCenterActivity that = DataCenterActivity.this;
        if (shareCount == null || shareCount.count == 0) {
            binding.includeTenth.subtitleView.setVisibility(View.VISIBLE);
            binding.includeTenth.footerView.setVisibility(View.GONE);
        } else {
            binding.includeTenth.titleView.setText(buildHighlightedText(getString(R.string.bible_data_share_descr1), shareCount.count == 0 ? "--" : shareCount.count + ""));
            binding.includeTenth.footerView.setText(String.format(getString(R.string.bible_data_share_right_text), shareCount.week_count == 0 ? "--" : shareCount.week_count + ""));
        }
        binding.includeTenth.getRoot().setOnClickListener(that);

        //评论
        binding.includeSecond.titleView.setText(buildHighlightedText(getString(R.string.bible_data_comment_descr1), commentCount == 0 ? "--" : commentCount + ""));
        binding.includeSecond.footerView.setText(String.format(getString(R.string.bible_data_comment_right_text), commentWeekCount == 0 ? "--" : commentWeekCount + ""));
        binding.includeSecond.getRoot().setOnClickListener(that);

        if (shareCount != null && shareCount.count != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the request code used in showStepEncourage continues the chain.
        // Example: after step 2's screen returns OK, showStepEncourage(3) runs; if step 3 is not
        // unlocked or was already shown, nothing more opens.
        if (RESULT_OK == resultCode && requestCode == 1537) {
            showStepEncourage(pendingStep + 1);
        }
    }


    /**
     * Step n pairs a section with the overlay before it: 2 with llSecond and flFirst, 3 with
     * llThird and flSecond, 4 with llFourth and flThird, 5 with llFifth and flFourth. Locking
     * hides the section and shows the overlay, and unlocking does the reverse. Other numbers are
     * ignored, and the overlay listener is set either way.
     */
    public final void setStepLocked(int nextStep, boolean isLocked) {
        if (nextStep == 2) {
            DataCenterActivity that = DataCenterActivity.this;
            binding.llSecond.setVisibility(isLocked ? View.GONE : View.VISIBLE);
            binding.flFirst.setVisibility(isLocked ? View.VISIBLE : View.GONE);
            binding.flFirst.setOnClickListener(that);
        } else if (nextStep == 3) {
            DataCenterActivity that = DataCenterActivity.this;
            binding.llThird.setVisibility(isLocked ? View.GONE : View.VISIBLE);
            binding.flSecond.setVisibility(isLocked ? View.VISIBLE : View.GONE);
            binding.flSecond.setOnClickListener(that);
        } else if (nextStep == 4) {
            DataCenterActivity that = DataCenterActivity.this;
            binding.llFourth.setVisibility(isLocked ? View.GONE : View.VISIBLE);
            binding.flThird.setVisibility(isLocked ? View.VISIBLE : View.GONE);
            binding.flThird.setOnClickListener(that);
        } else if (nextStep == 5) {
            DataCenterActivity that = DataCenterActivity.this;
            binding.llFifth.setVisibility(isLocked ? View.GONE : View.VISIBLE);
            binding.flFourth.setVisibility(isLocked ? View.VISIBLE : View.GONE);
            binding.flFourth.setOnClickListener(that);
        }
    }

    /** Shows the encouragement of the first unlocked step whose screen has not been shown yet. */
    public final void showFirstStepEncourage() {
        // Worked example: with steps 2 and 3 unlocked and neither flagged, this opens step 2. Its
        // OK result then makes onActivityResult open step 3.
        for (int step = 2; step <= 5 && !showStepEncourage(step); step++) { }
    }

    /**
     * Returns true only when it starts EncourageActivity. A step outside 2–5, a step not in
     * unlockedSteps, or a step whose preference flag is already 1 returns false.
     */
    public final boolean showStepEncourage(int unlockStep) {
        if (unlockStep < 2 || unlockStep > 5) {
            return false;
        }
        if (!unlockedSteps.contains(unlockStep)) {
            return false;
        }
        DataCenterActivity that = DataCenterActivity.this;
        if (unlockStep == 2) {
            int hasShowStep2Encourage = SPUtil.getInstant().get("my_data_step_2_show_encourage", 0);
            if (hasShowStep2Encourage == 1) return false;
            // The flag is written before the screen opens, so a later call for the same step
            // returns false even if the screen closes without an OK result.
            SPUtil.getInstant().save("my_data_step_2_show_encourage", 1);
        }else if (unlockStep == 3) {
            int hasShowStep2Encourage = SPUtil.getInstant().get("my_data_step_3_show_encourage", 0);
            if (hasShowStep2Encourage == 1) return false;
            SPUtil.getInstant().save("my_data_step_3_show_encourage", 1);
        }else if (unlockStep == 4) {
            int hasShowStep2Encourage = SPUtil.getInstant().get("my_data_step_4_show_encourage", 0);
            if (hasShowStep2Encourage == 1) return false;
            SPUtil.getInstant().save("my_data_step_4_show_encourage", 1);
        }else if (unlockStep == 5) {
            int hasShowStep2Encourage = SPUtil.getInstant().get("my_data_step_5_show_encourage", 0);
            if (hasShowStep2Encourage == 1) return false;
            SPUtil.getInstant().save("my_data_step_5_show_encourage", 1);
        }
        Intent intent = new Intent(currentActivity, EncourageActivity.class);
        intent.putExtra("from", "unlock_my_data");
        intent.putExtra("unlock_step", unlockStep);
        startActivityForResult(intent, 1537);
        // Recorded for onActivityResult, which resumes at the following step.
        pendingStep = unlockStep;
        return true;
    }


}
