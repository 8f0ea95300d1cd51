/*
 * Shows the win or loss screen after a quiz round and reports the player's choice to the caller
 * through setResult extras. The extras are isAgain to replay, next_level to advance and resurgence
 * to continue after a loss; a plain back returns no data. onCreate reads the outcome from the
 * intent, fills the badge and texts, and subscribes one of two observers.
 * QuizEncourageNextObserver runs on success to decide whether a next level exists, and
 * QuizEncourageFailObserver runs on failure to fill the fail text. The screen also plays a track,
 * preloads a rewarded ad and, for daily challenges, updates the stored day streak.
 */
package com.dradaza.bible.ui.quiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.databinding.ProfileBinding;
import com.dradaza.bible.manager.BillingManager2;
import com.dradaza.bible.manager.QuizBgmManager;
import com.dradaza.bible.manager.admanager.rewardad.RewardedAdHelper;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.utils.BMediaPlayer;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.TimeUtils;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel;

import java.text.SimpleDateFormat;

public class QuizEncourageActivity extends CommonActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public boolean isSuccess;
    public int quizLevel;
    public ProfileBinding binding15;
    public boolean isDailyChallenge;
    public boolean isQuizDiscover;

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final View createBodyView() {
        binding15 = (ProfileBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_quiz_encourage_layout, null, false, null);
        return binding15.getRoot();
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    /**
     * Starts true, so the return-or-next button advances until QuizEncourageNextObserver or the
     * daily/discover branch of onCreate sets it false.
     */
    public boolean nextLevelAvailable = true;
    public RewardedAdHelper rewardAd;

    public BMediaPlayer mediaPlayer;
    public QuizRepositoryViewModel quizViewModel;

    @Override
    public final void onBackPressed() {
        // RESULT_OK with no extras tells the caller that none of isAgain, next_level or resurgence
        // was chosen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.play_again_btn || v.getId() == R.id.try_again_btn) {
            Intent intent = new Intent();
            intent.putExtra("isAgain", true);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if (v.getId() == R.id.return_or_next_btn) {
            // With no next level, the same button behaves as back.
            if (nextLevelAvailable) {
                Intent intent = new Intent();
                intent.putExtra("next_level", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                onBackPressed();
            }
        } else if (v.getId() == R.id.resurgence_btn) {
            EventTracker.getInstance().sendSimpleEvent("Quiz_Reborn");
            // Players who removed ads get the continue result at once, with no ad.
            if (BillingManager2.isAdRemoved()) {
                Intent intent = new Intent();
                intent.putExtra("resurgence", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else if (!shouldShowRewardAd()) {
                dialogHelper.show();
                TaskService.getInstance().runInMainThreadDelay(() -> {
                    dialogHelper.dismiss();
                }, 3000);
            }
        }
    }

    /**
     * Returns true only when the rewarded ad was asked to show. Its onAdReady callback finishes
     * with the resurgence flag, while dismissing the ad sets nothing.
     */
    public final boolean shouldShowRewardAd() {
        int type = RemoteConfigManager2.getInstance().getQuizAdAbTest();
        // Ads are skipped only when the remote value is neither -1 nor 0 and the quiz_not_show_ads
        // preference is true. For example, type 2 with the preference set gives false, while type
        // 0 always shows.
        boolean isShowAds = !(type != -1 && type != 0 && SPUtil.getInstant().get("quiz_not_show_ads", false));
        if (!isShowAds) {
            return false;
        }
        return rewardAd.showAd(new RewardedAdHelper.RewardAdCallback() {
            @Override
            public void onAdReady() {
                Intent intent = new Intent();
                intent.putExtra("resurgence", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onAdDismissed() {

            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras default to a failed round at level 1 that is neither a daily challenge
        // nor a discover quiz.
        isSuccess = this.getIntent().getBooleanExtra("is_success", false);
        quizLevel = this.getIntent().getIntExtra("quiz_level", 1);
        isDailyChallenge = this.getIntent().getBooleanExtra("is_daily_challenge", false);
        isQuizDiscover = this.getIntent().getBooleanExtra("is_quiz_discover", false);
        mediaPlayer = new BMediaPlayer();
        quizViewModel = ViewModelProviderHelper.getActivityViewModelProvider(this).get(QuizRepositoryViewModel.class);
        binding15.avatarImage.setOnClickListener(v -> finish());

        // Both layouts start hidden; the success path reveals actionLayout and the failure path
        // reveals infoLayout.
        binding15.actionLayout.setVisibility(View.GONE);
        binding15.infoLayout.setVisibility(View.GONE);
        QuizRepositoryViewModel quizViewModel = ViewModelProviderHelper.getActivityViewModelProvider(this).get(QuizRepositoryViewModel.class);
        if (isSuccess) {
            binding15.badgeIcon.setImageResource(R.drawable.img_quiz_success);
            binding15.followersText.setText(R.string.success_text);
            String successDescr;
            // Daily and discover rounds have no level number, so their text is the passed string
            // plus today's date. Level rounds put both the level and the date into
            // quiz_encourage_pass_descr.
            if (isDailyChallenge || isQuizDiscover) {
                successDescr = String.format(getString(R.string.passed) + " %s", TimeUtils.getDateString(System.currentTimeMillis()));
            } else {
                successDescr = String.format(getString(R.string.quiz_encourage_pass_descr), quizLevel + "", TimeUtils.getDateString(System.currentTimeMillis()));
            }
            binding15.nameText.setText(successDescr);
            binding15.actionLayout.setVisibility(View.VISIBLE);
            if (isDailyChallenge || isQuizDiscover) {
                // Daily and discover rounds never offer a next level, so the button reads return
                // and acts like onBackPressed.
                this.nextLevelAvailable = false;
                binding15.postsText.setText(R.string.return_text);
            } else {
                quizViewModel.loadQuizBean().subscribe(new QuizEncourageNextObserver(this));
            }
        } else {
            binding15.badgeIcon.setImageResource(R.drawable.img_quiz_fail);
            binding15.followersText.setText(R.string.quiz_failed);
            binding15.nameText.setVisibility(View.GONE);
            // The fail text is filled asynchronously once the item for this level loads.
            quizViewModel.getQuizItemByLevel(quizLevel).subscribe(new QuizEncourageFailObserver(this));
            binding15.infoLayout.setVisibility(View.VISIBLE);
        }

        binding15.followingText.setOnClickListener(this);
        binding15.postsText.setOnClickListener(this);
        binding15.editText.setOnClickListener(this);
        binding15.shareText.setOnClickListener(this);

        if (isSuccess) {
            // Track id 6 plays on a win and 3 on a loss.
            mediaPlayer.play(QuizBgmManager.getQuizBgmPathById(6));
        } else {
            mediaPlayer.play(QuizBgmManager.getQuizBgmPathById(3));
        }

        // Loading starts here so an ad can be ready for the delayed call below or for a later
        // resurgence tap.
        rewardAd = new RewardedAdHelper(this);
        rewardAd.loadAd();

        // After 500 ms, a failed round offers the rewarded ad automatically unless ads were
        // removed; the returned flag is ignored here.
        TaskService.getInstance().runInMainThreadDelay(() -> {
            if (!isSuccess && !BillingManager2.isAdRemoved()) {
                shouldShowRewardAd();
            }
        }, 500);
        // The first challenge ever sets the streak to 1, and a second play on the same calendar
        // day only refreshes the stored time. A play on the day after the last one adds 1, so a
        // streak of 4 becomes 5; any longer gap resets it to 1. Days are compared as yyyy-MM-dd
        // strings in the default time zone.
        if (isDailyChallenge) {
            long date = SPUtil.getInstant().get("user_last_quiz_challenge_date", 0L);
            if (date == 0) {
                SPUtil.getInstant().save("quiz_user_days_streak", 1);
                SPUtil.getInstant().save("user_last_quiz_challenge_date", System.currentTimeMillis());
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String today = sdf.format(System.currentTimeMillis());
                String last = sdf.format(date);
                if (today.equals(last)) {
                    SPUtil.getInstant().save("user_last_quiz_challenge_date", System.currentTimeMillis());
                } else {
                    // The date 24 hours before now; a match means the last challenge was on the
                    // previous calendar day.
                    String tomorrow = sdf.format(System.currentTimeMillis() - 1000 * 60 * 60 * 24);
                    if (tomorrow.equals(last)) {
                        int cn = SPUtil.getInstant().get("quiz_user_days_streak", 0);
                        SPUtil.getInstant().save("quiz_user_days_streak", cn + 1);
                        SPUtil.getInstant().save("user_last_quiz_challenge_date", System.currentTimeMillis());
                    } else {
                        SPUtil.getInstant().save("quiz_user_days_streak", 1);
                        SPUtil.getInstant().save("user_last_quiz_challenge_date", System.currentTimeMillis());
                    }
                }
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player created in onCreate.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }
}
