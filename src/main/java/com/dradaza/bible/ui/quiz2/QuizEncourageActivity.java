/*
 * Shows the result page after a quiz round and reports the player's choice back to the screen that
 * launched it. onCreate reads the outcome extras, fills the success or failure layout, and
 * subscribes an observer for the level data each case needs. It also plays an outcome track,
 * preloads a rewarded ad and, for daily challenges, updates the stored day streak. Each click ends
 * the activity with RESULT_OK and an extra naming the choice (isAgain, next_level or resurgence),
 * or with no extra for a plain return. A revive goes through a rewarded ad unless ads are removed.
 */
package com.dradaza.bible.ui.quiz2;

import com.dradaza.bible.ui.DelayedTask;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.databinding.PlanCardBinding;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.manager.QuizBgmManager;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.utils.BMediaPlayer;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel;

import androidx.databinding.DataBindingUtil;

import java.text.SimpleDateFormat;

public class QuizEncourageActivity extends CommonActivity implements View.OnClickListener{

    public static final int DEFAULT_INT = 0;

    public PlanCardBinding viewBinding;
    public BMediaPlayer mediaPlayer;

    /**
     * Read from the is_success extra in onCreate; it picks the success or failure layout and the
     * track that is played.
     */
    public boolean isSuccess;

    /**
     * Level from the quiz_level extra, 1 when absent; it is used in the pass text and to load the
     * failed level's item.
     */
    public int quizLevel;

    public boolean isDailyChallenge;

    public boolean isQuizDiscover;

    /**
     * Stays true unless a daily challenge or discover quiz succeeds; when false, the
     * return_or_next_btn click acts as a plain back instead of asking for the next level.
     */
    public boolean showNextButton = true;

    public QuizRepositoryViewModel quizViewModel;

    public RewardedAdHelper rewardAdManager;

    @Override
    public View createBodyView() {
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_quiz_encourage_layout_2, null, false, null);
        return viewBinding.getRoot();
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each extra has a fallback, so a bare intent opens a failure page for level 1 that is
        // neither a daily challenge nor a discover quiz.
        isSuccess = getIntent().getBooleanExtra("is_success", false);
        quizLevel = getIntent().getIntExtra("quiz_level", 1);
        isDailyChallenge = getIntent().getBooleanExtra("is_daily_challenge", false);
        isQuizDiscover = getIntent().getBooleanExtra("is_quiz_discover", false);

        mediaPlayer = new BMediaPlayer();

        quizViewModel = ViewModelProviderHelper.getActivityViewModelProvider(this).get(QuizRepositoryViewModel.class);

        // Routing the cover tap through onBackPressed gives it the same result as the system back:
        // RESULT_OK with no extras.
        viewBinding.coverView.setOnClickListener(v -> onBackPressed());

        // Both panels start hidden; the success branch shows overlayLayout and the failure branch
        // shows infoLayout.
        viewBinding.overlayLayout.setVisibility(View.GONE);
        viewBinding.infoLayout.setVisibility(View.GONE);

        final QuizRepositoryViewModel repositoryViewModel = ViewModelProviderHelper.getActivityViewModelProvider(this).get(QuizRepositoryViewModel.class);
        if (isSuccess) {
            viewBinding.starIcon.setImageResource(R.drawable.img_quiz_success);
            viewBinding.participantsView.setText(R.string.success_text);
            //设置描述
            String descIntro = null;
            // Daily and discover passes show the passed string followed by today's date; level
            // passes format quiz_encourage_pass_descr_2 with the level first and the date second,
            // so level 7 fills the first placeholder with 7.
            if (isDailyChallenge || isQuizDiscover) {
                descIntro = getString(R.string.passed) + " %s";
                descIntro = String.format(descIntro, TimeUtils.getDateString(System.currentTimeMillis()));
            } else {
                descIntro = getString(R.string.quiz_encourage_pass_descr_2);
                descIntro = String.format(descIntro, quizLevel, TimeUtils.getDateString(System.currentTimeMillis()));
            }
            viewBinding.titleView.setText(descIntro);

            viewBinding.overlayLayout.setVisibility(View.VISIBLE);
            // These quizzes have no next level, so the button becomes a return button and
            // showNextButton is cleared for onClick.
            if (isDailyChallenge || isQuizDiscover) {
                showNextButton = false;
                viewBinding.badgeView.setText(R.string.return_text);
            } else {
                // Level quizzes hand the loaded QuizBean to QuizEncourageNextObserver, which is
                // given this activity.
                repositoryViewModel.loadQuizBean().subscribe(new QuizEncourageNextObserver(this));

            }
        } else {
            viewBinding.starIcon.setImageResource(R.drawable.img_quiz_fail);
            viewBinding.participantsView.setText(R.string.quiz_failed);
            viewBinding.titleView.setVisibility(View.GONE);

            // On failure the title is hidden, and the item for quizLevel is loaded for
            // QuizEncourageFailObserver.
            repositoryViewModel.getQuizItemByLevel(quizLevel).subscribe(new QuizEncourageFailObserver(this));

            viewBinding.infoLayout.setVisibility(View.VISIBLE);
        }
        // All four views share onClick, which tells the buttons apart by view id.
        viewBinding.daysView.setOnClickListener(this);
        viewBinding.badgeView.setOnClickListener(this);
        viewBinding.contentView.setOnClickListener(this);
        viewBinding.finishLayout.setOnClickListener(this);


        // Success and failure play different tracks from QuizBgmManager; onDestroy releases the
        // player.
        if (isSuccess) {
            mediaPlayer.play(QuizBgmManager.getQuizBgmPathById(6));
        } else {
            mediaPlayer.play(QuizBgmManager.getQuizBgmPathById(3));
        }

        // Loading the rewarded ad here gives it time to be ready before the revive button is
        // tapped.
        rewardAdManager = new RewardedAdHelper(this);
        rewardAdManager.loadAd();

        TaskService.getInstance().runInMainThreadDelay(new DelayedTask(this, 20), 500L);

        // Update the daily challenge streak
        if (isDailyChallenge) {
            // A stored 0 means no challenge has been recorded yet, so the streak starts at 1.
            long lastDate = SPUtil.getInstant().get("user_last_quiz_challenge_date", 0L);
            if (lastDate == 0) {
                SPUtil.getInstant().save("quiz_user_days_streak", 1);
                SPUtil.getInstant().save("user_last_quiz_challenge_date", System.currentTimeMillis());
            } else {
                // Both timestamps are reduced to day strings in the default time zone, so only the
                // calendar day counts, not the hour.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String lastDateStr = sdf.format(lastDate);
                String currentDateStr = sdf.format(System.currentTimeMillis());
                // A second challenge on the same day moves the timestamp forward but leaves the
                // streak unchanged.
                if (currentDateStr.equals(lastDateStr)) {
                    SPUtil.getInstant().save("user_last_quiz_challenge_date", System.currentTimeMillis());
                } else {
                    // Example: the last challenge was yesterday at 23:50 and it is now 00:10. The
                    // day strings differ, yesterday's string matches, and a streak of 4 becomes 5.
                    // Any older day resets the streak to 1.
                    String beforeDateStr = sdf.format(System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS);
                    if (beforeDateStr.equals(lastDateStr)) {
                        int daysStreak = SPUtil.getInstant().get("quiz_user_days_streak", 0);
                        SPUtil.getInstant().save("quiz_user_days_streak", daysStreak + 1);
                        SPUtil.getInstant().save("user_last_quiz_challenge_date", System.currentTimeMillis());
                    } else {
                        SPUtil.getInstant().save("quiz_user_days_streak", 1);
                        SPUtil.getInstant().save("user_last_quiz_challenge_date", System.currentTimeMillis());
                    }
                }
            }
        }

        // Mode 1 uses the plain quiz resources and high-emphasis colors; any other value uses the
        // _dark resources.
        if (Utils.getCurrentMode() == 1) {
            viewBinding.getRoot().setBackgroundResource(R.drawable.bg_quiz);
            viewBinding.coverView.setImageResource(R.drawable.icon_back);
            viewBinding.participantsView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            viewBinding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            viewBinding.subTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            viewBinding.bibleRead.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            viewBinding.finishLayout.setBackgroundResource(R.drawable.btn_48dp_primary);
            viewBinding.badgeView.setBackgroundResource(R.drawable.btn_48dp_primary);
        } else {
            viewBinding.getRoot().setBackgroundResource(R.drawable.bg_quiz_dark);
            viewBinding.coverView.setImageResource(R.drawable.icon_back_dark);
            viewBinding.participantsView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            viewBinding.titleView.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            viewBinding.subTitle.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            viewBinding.bibleRead.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            viewBinding.finishLayout.setBackgroundResource(R.drawable.btn_48dp_secondary);
            viewBinding.badgeView.setBackgroundResource(R.drawable.btn_48dp_secondary);
        }

    }

    @Override
    public void onBackPressed() {
        // RESULT_OK without data, so the caller finds no isAgain, next_level or resurgence extra.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public void onClick(View v) {
        // Both replay buttons return isAgain=true.
        if (v.getId() == R.id.play_again_btn ||
                v.getId() == R.id.try_again_btn) {
            Intent intent = new Intent();
            intent.putExtra("isAgain", true);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.return_or_next_btn) {
            //跳转到下一关
            if (showNextButton) {
                Intent intent = new Intent();
                intent.putExtra("next_level", true);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                onBackPressed();
            }
        } else if (v.getId() == R.id.resurgence_btn) {
            EventTracker.getInstance().sendSimpleEvent("Quiz_Reborn");
            // Ad-free users get the revive result at once, with no ad.
            if (BillingManager2.isAdRemoved()) {
                Intent intent = new Intent();
                intent.putExtra("resurgence", true);
                setResult(RESULT_OK, intent);
                finish();
            }else if (!tryShowRewardAd()) {
                dialogHelper.show();
                TaskService.getInstance().runInMainThreadDelay(() -> {
                    dialogHelper.dismiss();
                    tryShowRewardAd();
                }, 3000);
            }
        }
    }

    /**
     * Returns false without showing anything when the quiz ad test value and the quiz_not_show_ads
     * setting rule out ads; otherwise it returns whatever showAd reports. The revive result itself
     * is set only in onAdReady, which finishes the activity with resurgence=true.
     */
    public boolean tryShowRewardAd() {
            // Ads are skipped only when the test group is set and the user opted out
            int abTest = RemoteConfigManager2.getInstance().getQuizAdAbTest();
            boolean canShow = abTest == -1 || abTest == 0 ||
                    !SPUtil.getInstant().get("quiz_not_show_ads", false);
        if (!canShow) return false;
            return rewardAdManager.showAd(new RewardedAdHelper.RewardAdCallback() {
                @Override
                public void onAdReady() {
                    Intent intent = new Intent();
                    intent.putExtra("resurgence", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onAdDismissed() {

                }
            });
    }
}
