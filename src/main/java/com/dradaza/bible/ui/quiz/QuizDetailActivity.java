/*
 * Runs one timed quiz session: a non-swipeable pager shows one question fragment per entry in the
 * quiz item's list, and each page selection resets the header and starts a ten-second countdown.
 * Answering, skipping or letting the timer run out all go through handleAnswer, which counts right
 * answers or spends a chance and then either moves to the next page or opens the result screen for
 * a result. The result comes back through onActivityResult, which sets the isAgain, nextLevel and
 * resurgence flags and decides whether to retry, advance a level, revive with fewer chances or
 * finish. When an interstitial is shown, that decision is deferred to the ad's dismiss callback,
 * which reads the same flags.
 */
package com.dradaza.bible.ui.quiz;

import com.dradaza.bible.ui.OwnerCallback;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ViewPagerTabsBinding;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager;
import com.dradaza.bible.ui.adapter.MyNotesClickListener;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.utils.BMediaPlayer;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.views.businessview.quiz.QuizItemAnswerView;

public class QuizDetailActivity extends MVVMCommonActivity<com.dradaza.bible.databinding.ViewPagerTabsBinding, com.dradaza.bible.viewmodel.quiz.QuizViewModel> implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int QUIZ_DETAIL_FLAG = 0;
    /**
     * Built in onCreate; getFragmentAt is how every answer path finds the fragment for the current
     * page.
     */
    public QuizPagerAdapter fragmentAdapter;
    /**
     * Session state read and mutated throughout: chances, rightCount, isPass and each question's
     * isRight are all written here.
     */
    public com.dradaza.bible.entity.quiz.QuizItemBean quizItem;
    /**
     * The three flags are set from the result screen's data in onActivityResult and read later by
     * the ad dismiss listener, so they must hold their values until the ad closes.
     */
    public boolean isAgain = false;
    public boolean nextLevel = false;
    public boolean resurgence = false;
    /**
     * Starting number of chances, copied into quizItem.chances in onCreate; a revive relaunch
     * passes 2.
     */
    public int maxChances = 3;
    public int startIndex = DEFAULT_INDEX;
    public BMediaPlayer mediaPlayer;
    public com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager interstitialAdManager;
    public com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel quizViewModel;
    /**
     * Null until the first page starts counting, and set back to null on skip; confirm and skip
     * both do nothing while it is null.
     */
    public QuizDetailActivity.AnswerCountdownTimer countdownTimer;

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_quiz_detail_layout;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item, chance count and start page all come from the launching intent; a revive
        // relaunch supplies a non-zero startIndex.
        quizItem = (com.dradaza.bible.entity.quiz.QuizItemBean) getIntent().getSerializableExtra("itembean");
        maxChances = getIntent().getIntExtra("max_chances", 3);
        startIndex = getIntent().getIntExtra("startIndex", QuizDetailActivity.DEFAULT_INDEX);
        // Without a question list there is nothing to page through, so the activity closes before
        // any view or ad setup.
        if (quizItem == null || quizItem.list == null) {
            finish();
            return;
        }
        // Resets the counters and every question's isRight, because the same item object is passed
        // back in on retry and revive.
        quizItem.chances = maxChances;
        quizItem.rightCount = 0;
        for (com.dradaza.bible.entity.quiz.QuizQuestionItemBean item : quizItem.list) {
            item.isRight = 0;
        }
        interstitialAdManager = new com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager(this, "233763");
        // Runs only after an ad actually shown from onActivityResult is closed, and replays the
        // same retry, next-level or finish choice that path would have made without an ad.
        interstitialAdManager.listener = new com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager.InterstitialStateListener() {
            @Override
            public void onDismissed() {
                if (isAgain) {
                    retryQuiz();
                } else if (nextLevel) {
                    showNextLevel();
                } else {
                    finish();
                }
            }
        };
        interstitialAdManager.loadInterstitialAd();
        final com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel viewModel = com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper.getActivityViewModelProvider(this).get(com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel.class);
        this.quizViewModel = viewModel;
        mediaPlayer = new BMediaPlayer();
        binding.ivBack.setOnClickListener(this);
        binding.flContainer.setOnClickListener(this);
        // Left non-clickable here and again after each answer.
        binding.flContainer.setClickable(false);
        fragmentAdapter = new QuizPagerAdapter(this);
        binding.vpPager.setAdapter(fragmentAdapter);
        // Swiping is disabled so the page only changes from handleAnswer, keeping the countdown
        // and chance accounting in step with the visible question.
        binding.vpPager.setUserInputEnabled(false);
        binding.llTabs.postDelayed(() -> updateQuestionHeader(), 500);
        // Registered before setCurrentItem so the jump to startIndex goes through onPageSelected
        // and starts the countdown.
        binding.vpPager.registerOnPageChangeCallback(pageChangeCallback);
        getViewModel().finishListener = new OwnerCallback(this, 13);
        binding.vpPager.setCurrentItem(startIndex);
        updateHintCount();
        com.dradaza.bible.EventTracker.getInstance().sendEventWithParam("Quiz_Start_Total", "level", quizItem.level == 0 ? quizItem.name : (quizItem.level + ""));
        if (quizItem != null && quizItem.isDailyChallenge == 1) {
            com.dradaza.bible.EventTracker.getInstance().sendSimpleEvent("Quiz_DailyChallenge_Start");
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x1221 is the request code used by showResultScreen, so only the result screen's answer
        // is handled here.
        if (resultCode == RESULT_OK && requestCode == 0x1221) {
            // Stops any timer and music still running before the next screen or ad is shown.
            pauseQuiz();
            isAgain = data != null && data.getBooleanExtra("isAgain", false);
            resurgence = data != null && data.getBooleanExtra("resurgence", false);
            nextLevel = data != null && data.getBooleanExtra("next_level", false);
            if (quizItem != null) {
                int position = binding.vpPager.getCurrentItem();
                // A pass needs both the last page to be current and at least one chance left. For
                // example, with 10 questions the last page is 9; running out of chances on page 9
                // still gives isPass 0.
                quizItem.isPass = position == quizItem.list.size() - 1 && quizItem.chances > 0 ? 1 : 0;
                if (quizItem.isPass == 1) {
                    if (quizItem.isDailyChallenge == 1) {
                        quizViewModel.updateItem(quizItem).subscribe();
                        // If showInterstitialAd returns false no ad is shown, so the retry or
                        // finish is done right away instead of waiting for onDismissed.
                        if (shouldShowAds()) {
                            if (!interstitialAdManager.showInterstitialAd()) {
                                if (isAgain) {
                                    retryQuiz();
                                } else {
                                    finish();
                                }
                            }
                        } else if (isAgain) {
                            retryQuiz();
                        } else {
                            finish();
                        }
                    } else {
                        quizViewModel.loadQuizFor(quizItem).subscribe(new QuizDetailLoadObserver(this));
                        String.format("%d", quizItem.level + 1);
                        if (quizItem.level == 0) {
                            String.format("discover_%s", quizItem.name);
                        }
                    }
                } else if (resurgence) {
                    resurgence = false;
                    Intent intent = new Intent(currentActivity, QuizStartCountdownActivity.class);
                    intent.putExtra("itembean", quizItem);
                    intent.putExtra("startIndex", binding.vpPager.getCurrentItem());
                    intent.putExtra("max_chances", 2);
                    startActivity(intent);
                    finish();
                } else if (shouldShowAds()) {
                    if (!interstitialAdManager.showInterstitialAd()) {
                        if (isAgain) {
                            retryQuiz();
                        } else {
                            finish();
                        }
                    }
                } else if (isAgain) {
                    retryQuiz();
                } else {
                    finish();
                }
                // Runs after whichever branch was taken, including those that called finish.
                if (quizItem.isDailyChallenge == 1) {
                    com.dradaza.bible.EventTracker.getInstance().sendSimpleEvent(quizItem.isPass == 1 ? "Quiz_DailyChallenge_Suc" : "Quiz_DailyChallenge_Fail");
                }
                quizViewModel.loadQuizBean().subscribe(new QuizLevelNameObserver(this));
            }
        }
    }

    /**
     * A zero count hides the badge and returns before the click listener is set, so an empty badge
     * never takes clicks.
     */
    public final void updateHintCount() {
        int count = quizViewModel.getSkipCount();
        if (count == 0) {
            binding.flBadge.setVisibility(View.GONE);
            return;
        } else {
            binding.flBadge.setVisibility(View.VISIBLE);
            binding.itvTitle.setText(String.format("(%d)", count));
        }
        binding.flBadge.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.close_btn) {
            onBackPressed();
        } else if (view.getId() == R.id.confirm_btn) {
            // The timer copies its full 10 000 ms at construction and only drops below that on its
            // first tick, so clicks before the count has visibly begun are ignored.
            if (countdownTimer == null || countdownTimer.millisRemaining >= 10 * 1000) {
                return;
            }
            int position = binding.vpPager.getCurrentItem();
            QuizItemFragment itemFragment = (QuizItemFragment) fragmentAdapter.getFragmentAt(position);
            if (itemFragment == null) {
                return;
            }
            // With no option selected, isRight keeps the 0 set in onCreate, so confirming without
            // a choice counts as wrong.
            if (itemFragment.quizItemBean != null && itemFragment.selectedIndex >= 0) {
                String answer = itemFragment.optionLetter(itemFragment.selectedIndex);
                itemFragment.quizItemBean.isRight = answer.equals(itemFragment.quizItemBean.answer) ? 1 : 0;
                ((QuizItemAnswerView) itemFragment.binding.containerLayout.getChildAt(itemFragment.selectedIndex)).updateIsRight(itemFragment.quizItemBean.isRight == 1);
            }
            // Disabling the button and pausing first keep a second tap or a timer finish from
            // calling handleAnswer twice during the 1.5 s feedback delay.
            view.setClickable(false);
            pauseQuiz();
            // The delay leaves the right or wrong marking on screen before the pager moves on.
            TaskService.getInstance().runInMainThreadDelay(() -> handleAnswer(), 1500);
            boolean isRight = itemFragment.quizItemBean != null && itemFragment.quizItemBean.isRight == 1;
            if (isRight) {
                mediaPlayer.play(com.dradaza.bible.manager.QuizBgmManager.getQuizBgmPathById(4));
                String.format("%d", quizItem.level + 1);
                if (quizItem.level == 0) {
                    String.format("discover_%s", quizItem.name);
                }
            } else {
                String.format("%d", quizItem.level + 1);
                if (quizItem.level == 0) {
                    String.format("discover_%s", quizItem.name);
                }
                mediaPlayer.play(com.dradaza.bible.manager.QuizBgmManager.getQuizBgmPathById(3));
            }
        } else if (view.getId() == R.id.skip_btn) {
            if (countdownTimer == null || countdownTimer.millisRemaining >= 10 * 1000) {
                return;
            }
            int position = binding.vpPager.getCurrentItem();
            QuizItemFragment itemFragment = (QuizItemFragment) fragmentAdapter.getFragmentAt(position);
            if (itemFragment == null) {
                return;
            }
            if (itemFragment.quizItemBean != null) {
                // A skip is recorded as a right answer, so it adds to rightCount and costs no
                // chance.
                itemFragment.quizItemBean.isRight = 1;
            }
            binding.flContainer.setClickable(false);
            pauseQuiz();
            // Clearing the timer makes further confirm or skip clicks return early until the next
            // page creates a new one.
            countdownTimer = null;
            TaskService.getInstance().runInMainThreadDelay(() -> handleAnswer(), 0);
            // Updates the stored skip count first, then refreshes the badge from that new value.
            quizViewModel.updateSkipCount(false);
            updateHintCount();
            if (quizItem != null && quizItem.list != null && position < quizItem.list.size()) {
                Bundle bundle = new Bundle();
                bundle.putInt("level", quizItem.level);
                bundle.putInt("id", quizItem.list.get(position)._id);
                com.dradaza.bible.EventTracker.getInstance().sendEvent("Quiz_Pass_Spend", bundle);
            }
        }
    }

    /**
     * The cancelled flag also stops a start that startCountdown has already scheduled but not yet
     * run.
     */
    public final void pauseQuiz() {
        if (countdownTimer != null) {
            countdownTimer.cancelled = true;
            countdownTimer.cancel();
        }
        mediaPlayer.pause();
    }

    /**
     * With play true, the question music starts and the count restarts from 10 s after a 500 ms
     * delay. With play false, the music resumes and the count continues from the old timer's
     * millisRemaining; for example, pausing at 6 400 ms resumes at 6 400 ms.
     */
    public final void startCountdown(boolean play) {
        if (play) {
            mediaPlayer.play(com.dradaza.bible.manager.QuizBgmManager.getQuizBgmPathById(2));
        } else {
            mediaPlayer.start();
        }
        if (countdownTimer != null) {
            countdownTimer.cancelled = true;
            countdownTimer.cancel();
        }
        long time = 10 * 1000;
        // Read after cancel, which leaves millisRemaining at the last tick's value.
        if (countdownTimer != null && !play) {
            time = countdownTimer.millisRemaining;
        }
        countdownTimer = new QuizDetailActivity.AnswerCountdownTimer(time);
        final QuizDetailActivity.AnswerCountdownTimer timer = countdownTimer;
        // The posted start checks the flag, so a timer replaced or paused within the delay never
        // starts.
        TaskService.getInstance().runInMainThreadDelay(() -> {
            if (!timer.cancelled) {
                timer.start();
            }
        }, play ? 500 : 0);
    }

    /**
     * Shared end point for confirm, skip and timeout; it reads the verdict already written into
     * the current question's isRight.
     */
    public final void handleAnswer() {
        int position = binding.vpPager.getCurrentItem();
        QuizItemFragment itemFragment = (QuizItemFragment) fragmentAdapter.getFragmentAt(position);
        if (itemFragment == null) {
            return;
        }
        boolean right = itemFragment.quizItemBean != null && itemFragment.quizItemBean.isRight == 1;
        if (right) {
            quizItem.rightCount++;
        } else {
            quizItem.chances--;
            // The chance icons change only on a wrong answer, because a right answer never changes
            // chances.
            updateChanceIcons();
        }
        // The session ends on the last question or when chances reach zero. For example, with 3
        // chances, the third wrong answer ends it even on question 2.
        if (position == quizItem.list.size() - 1 || quizItem.chances <= 0) {
            showResultScreen();
        } else {
            if (position < quizItem.list.size()) {
                binding.vpPager.setCurrentItem(position + 1, true);
            } else {
                showResultScreen();
            }
        }
    }

    /**
     * A 25 ms tick interval keeps the centisecond display moving smoothly.
     */
    public final class AnswerCountdownTimer extends CountDownTimer {

        public long millisRemaining;

        public boolean cancelled;

        public AnswerCountdownTimer(long millisInFuture) {
            super(millisInFuture, 25);
            // Starts equal to the full duration until the first tick, which the confirm and skip
            // guards rely on.
            this.millisRemaining = millisInFuture;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (isStopped) {
                return;
            }
            this.millisRemaining = millisUntilFinished;
            // Splits the remainder into seconds and hundredths. For example, 7 345 ms gives
            // seconds 7 → "07" and 345 / 10 = 34 → "34".
            long seconds = millisUntilFinished / 1000;
            long centiseconds = millisUntilFinished % 1000 / 10;
            final String mSeconds = (seconds < 10 ? "0" : "") + seconds;
            final String mCentiseconds = (centiseconds < 10 ? "0" : "") + centiseconds;
            binding.tvTabTwo.setText(mSeconds);
            binding.tvTabOne.setText(mCentiseconds);
        }

        @Override
        public void onFinish() {
            if (isStopped) {
                return;
            }
            // Time running out goes through the same path as an answer: the question's isRight
            // stays as it was, 0 unless it had been set to 1, so it normally costs a chance.
            binding.flContainer.setClickable(false);
            handleAnswer();
        }
    }

    public final boolean shouldShowAds() {
        int type = com.dradaza.bible.RemoteConfigManager2.getInstance().getQuizAdAbTest();
        // Ads are shown when the remote test value is -1 or 0, or when the stored
        // quiz_not_show_ads preference is false. A stored value of true suppresses ads only for
        // other test values.
        return type == -1 || type == 0 || !SPUtil.getInstant().get("quiz_not_show_ads", false);
    }

    public final void showResultScreen() {
        if (quizItem == null) {
            return;
        }
        // Success here means only that chances remain; reaching the last page is checked again in
        // onActivityResult.
        boolean success = quizItem.chances > 0;
        Intent intent = new Intent(QuizDetailActivity.this, QuizEncourageActivity.class);
        intent.putExtra("is_success", success);
        intent.putExtra("quiz_level", quizItem.level);
        intent.putExtra("is_daily_challenge", quizItem.isDailyChallenge == 1 ? true : false);
        intent.putExtra("is_quiz_discover", quizItem.level == 0 ? true : false);
        currentActivity.startActivityForResult(intent, 0x1221);
        com.dradaza.bible.EventTracker.getInstance().sendEventWithParam(success ? "Quiz_Suc_Total" : "Quiz_Fail_Total", "level", quizItem.level == 0 ? quizItem.name : (quizItem.level + ""));
    }

    /**
     * Clears isAgain before relaunching, so the flag does not carry over into the new session.
     */
    public final void retryQuiz() {
        isAgain = false;
        Intent intent = new Intent(currentActivity, QuizStartCountdownActivity.class);
        intent.putExtra("itembean", quizItem);
        startActivity(intent);
        finish();
    }

    /**
     * Clears nextLevel first, then loads the full quiz list to find the level after the current
     * one.
     */
    public final void showNextLevel() {
        nextLevel = false;
        com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper.getActivityViewModelProvider(this).get(com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel.class).loadQuizBean().subscribe(new com.dradaza.bible.utils.RxUtils.SimpleSingleObserver<com.dradaza.bible.entity.quiz.QuizBean>() {
            public void onSuccess(com.dradaza.bible.entity.quiz.QuizBean quizBean) {
                if (quizBean != null) {
                    com.dradaza.bible.entity.quiz.QuizItemBean quiz = null;
                    for (int i = 0; i < quizBean.list.size(); i++) {
                        // Takes the entry right after the one with the current level. If the
                        // current level is the last entry or is not found, quiz stays null and the
                        // activity just closes.
                        if (quizBean.list.get(i).level == quizItem.level && i + 1 < quizBean.list.size()) {
                            quiz = quizBean.list.get(i + 1);
                            break;
                        }
                    }
                    if (quiz == null) {
                        finish();
                        return;
                    }
                    Intent intent = new Intent(currentActivity, QuizStartCountdownActivity.class);
                    intent.putExtra("itembean", quiz);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters the page callback so no further page selections trigger delayed countdown
        // starts, then releases the player.
        binding.vpPager.unregisterOnPageChangeCallback(pageChangeCallback);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Resets the clock text to "10" and "00" before the new countdown ticks. The label receives
     * the current page index and the number of pages from here to the end; for example, 10
     * questions on page 3 give "3" and "7".
     */
    public final void updateQuestionHeader() {
        updateChanceIcons();
        binding.tvTabTwo.setText("10");
        binding.tvTabOne.setText("00");
        int position = binding.vpPager.getCurrentItem();
        binding.tvLabel.setText(String.format(getString(R.string.quiz_detail_tips), position + "",
                (quizItem.list.size() - position) + ""));
    }

    /**
     * Maps remaining chances to icons: 3 or more shows both, 2 shows one, 1 or fewer shows none.
     */
    public final void updateChanceIcons() {
        if (quizItem.chances <= 1) {
            binding.ivIconOne.setVisibility(View.GONE);
            binding.ivIconTwo.setVisibility(View.GONE);
        } else if (quizItem.chances == 2) {
            binding.ivIconOne.setVisibility(View.VISIBLE);
            binding.ivIconTwo.setVisibility(View.GONE);
        } else {
            binding.ivIconOne.setVisibility(View.VISIBLE);
            binding.ivIconTwo.setVisibility(View.VISIBLE);
        }
    }

    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateQuestionHeader();
            // Each newly selected question starts its own full countdown, with music, half a
            // second after the header is refreshed.
            binding.llTabs.postDelayed(() -> startCountdown(true), 500);
        }
    };

    @Override
    public final void onBackPressed() {
        // The countdown is paused while the quit dialog is open; its left button finishes the
        // activity.
        pauseQuiz();
        CommonTitleMessageDialog dialog = new CommonTitleMessageDialog();
        dialog.message = getString(R.string.quiz_quit_tips);
        dialog.titleRes = R.string.yes;
        dialog.leftClickListener = v -> {
            dialog.dismiss();
            finish();
        };
        dialog.positiveTextRes = R.string.no_text;
        dialog.rightClickListener = new MyNotesClickListener(this, dialog, 4);
        dialog.showDialog(getSupportFragmentManager());
        if (quizItem != null) {
            String.format("%d", quizItem.level + 1);
            if (quizItem.level == 0) {
                String.format("discover_%s", quizItem.name);
            }
        }
    }

    public final class QuizPagerAdapter extends FragmentStateAdapter {

        public QuizPagerAdapter(final FragmentActivity fragmentActivity) {
            super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        }

        @Override
        public Fragment createFragment(int position) {
            QuizItemFragment itemFragment = new QuizItemFragment();
            // Each page is built from the list entry at its index, so page count and order follow
            // quizItem.list.
            itemFragment.quizItemBean = quizItem.list.get(position);
            return itemFragment;
        }

        @Override
        public int getItemCount() {
            return quizItem.list.size();
        }

        // Reads the adapter's cached fragments by reflection
        public Fragment getFragmentAt(int position) {
            try {
                java.lang.reflect.Field field =
                        FragmentStateAdapter.class.getDeclaredField("mFragments");
                field.setAccessible(true);
                @SuppressWarnings("unchecked")
                androidx.collection.LongSparseArray<Fragment> mFragments =
                        (androidx.collection.LongSparseArray<Fragment>) field.get(this);
                return mFragments.get(position, null);
            } catch (Exception e) {
                e.printStackTrace();
            }return null;
        }
    }
}
