/*
 * Runs one timed multiple-choice quiz level, showing one question per page in a ViewPager2 that
 * the user cannot swipe, while a 15-second countdown redraws the current page's progress.
 * Selecting a page resets that question's view and starts a fresh timer. The confirm button grades
 * the chosen option, pauses everything and calls advanceQuestion 1.5 s later. advanceQuestion
 * moves to the next page, or opens the encourage screen on the last question or when chances reach
 * zero. onActivityResult reads that screen's answer and retries, revives with two chances, loads
 * the next level or finishes, sometimes only after an interstitial whose dismiss callback reads
 * the isAgain and openNextLevel flags. The shared quizItem holds the chances and right-answer
 * counts that all of these steps change.
 */
package com.dradaza.bible.ui.quiz2;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ViewPagerBaseBinding;
import com.dradaza.bible.debugtool.ViewClickListener;
import com.dradaza.bible.entity.quiz.QuizBean;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.entity.quiz.QuizQuestionItemBean;
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager;
import com.dradaza.bible.manager.QuizBgmManager;
import com.dradaza.bible.ui.adapter.ClickDispatcher;
import com.dradaza.bible.ui.base.MVVMCommonActivity;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.ui.SwitchClickListener;
import com.dradaza.bible.utils.BMediaPlayer;
import com.dradaza.bible.utils.RxUtils.SimpleSingleObserver;
import com.dradaza.bible.utils.SPUtil;
import com.dradaza.bible.utils.TaskService;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.businessview.quiz2.QuizItemAnswerView;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.RemoteConfigManager2;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;
import com.dradaza.bible.viewmodel.quiz.QuizRepositoryViewModel;
import com.dradaza.bible.viewmodel.quiz.QuizViewModel;

import java.lang.reflect.Field;

public class QuizDetailActivity
        extends MVVMCommonActivity<ViewPagerBaseBinding, QuizViewModel>
        implements View.OnClickListener {
    /**
     * Page shown first when the intent carries no startIndex.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Request code used when opening QuizEncourageActivity; onActivityResult only acts on results
     * carrying this code.
     */
    public static final int REQUEST_CODE_TO_DETAIL_ENCORUAGE = 4641;
    public QuizRepositoryViewModel quizViewModel;
    public ViewPagerBaseBinding viewBinding;
    public QuizItemBean quizItem;
    public QuizCountDownTimer countDownTimer;
    public BMediaPlayer mediaPlayer;
    /**
     * These three flags are filled from the encourage screen's result and read later by the
     * interstitial dismiss callback, so they must be set before an ad is shown.
     */
    public boolean isAgain = false;
    public boolean openNextLevel = false;
    public boolean resurgence = false;
    /**
     * Overwritten from the intent in onCreate; the revive path relaunches the quiz with 2.
     */
    public int maxChances = 4;
    public int startIndex = 0;
    /**
     * Set in onCreate so the first onResume does not start a timer; the page callback starts the
     * first timer instead. onResume clears it.
     */
    public boolean skipResume = false;
    /**
     * Once the encourage screen has opened, returning to this activity must not restart the
     * countdown.
     */
    private boolean quizFinished = false;
    public ViewPager2.OnPageChangeCallback pageChangeListener =
            new ViewPager2.OnPageChangeCallback() {
              @Override
              public final void onPageSelected(int position) {
                  // The 100 ms delay gives the selected page's fragment time to appear in the
                  // adapter cache that resetQuestion reads; startTimer(true) always starts a full
                  // 15 s for the new question.
                  TaskService.getInstance().runInMainThreadDelay(() -> { resetQuestion(); startTimer(true); },
                          100L);
              }
            };
    public QuizPagerAdapter pagerAdapter;
    public InterstitialAdManager interstitialAdManager;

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
        return R.layout.activity_quiz_detail_layout_2;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = binding;

        // A missing bean or question list closes the screen before any ad, view or timer setup.
        quizItem = (QuizItemBean) getIntent().getSerializableExtra("itembean");
        maxChances = getIntent().getIntExtra("max_chances", 4);
        startIndex = getIntent().getIntExtra("startIndex", DEFAULT_INDEX);
        skipResume = true;
        if (quizItem == null || quizItem.list == null) {
            finish();
            return;
        }

        // Chances, rightCount and every question's isRight are reset, so a bean passed in after an
        // earlier attempt starts with a clean score. An unanswered question then counts as wrong.
        quizItem.chances = maxChances;
        quizItem.rightCount = 0;

        for (QuizQuestionItemBean item : quizItem.list) {
            item.isRight = 0;
        }

        interstitialAdManager = new InterstitialAdManager(this, "233763");
        // Runs the choice that was put off while the ad was on screen. isAgain wins over
        // openNextLevel; with neither set, the screen closes.
        interstitialAdManager.listener = new InterstitialAdManager.InterstitialStateListener() {

            @Override
            public void onDismissed() {
                if (isAgain) {
                    restartQuiz();
                } else if (openNextLevel) {
                    loadNextLevel();
                } else {
                    finish();
                }
            }
        };
        // Loaded at creation so an ad may be ready when the result arrives.
        interstitialAdManager.loadInterstitialAd();

        quizViewModel = ViewModelProviderHelper
                .getActivityViewModelProvider(this)
                .get(QuizRepositoryViewModel.class);
        mediaPlayer = new BMediaPlayer();

        viewBinding.backIcon.setOnClickListener(this);

        // The root starts non-clickable. The view model's finishListener enables it and makes the
        // title fully opaque, and the timer's onFinish turns both back.
        viewBinding.mRoot.setOnClickListener(this);
        viewBinding.mRoot.setClickable(false);

        // 77 of 255 dims the title background to about 30% opacity.
        viewBinding.titleText.getBackground().setAlpha(77);

        pagerAdapter = new QuizPagerAdapter(this);
        viewBinding.pager.setAdapter(pagerAdapter);
        // Pages change only through setCurrentItem in advanceQuestion.
        viewBinding.pager.setUserInputEnabled(false);
        // Delayed reset for the first page, so its fragment can exist before the progress and skip
        // button are set.
        TaskService.getInstance().runInMainThreadDelay(() -> resetQuestion(), 500L);
        viewBinding.pager.registerOnPageChangeCallback(pageChangeListener);
        getViewModel().finishListener = () -> {
            viewBinding.mRoot.setClickable(true);
            viewBinding.titleText.getBackground().setAlpha(255);
        };
        // Called after the callback is registered, so a non-zero start page still runs
        // resetQuestion and startTimer.
        viewBinding.pager.setCurrentItem(startIndex);
        // Posted so the skip button is updated after the pager has laid out its first page.
        viewBinding.pager.post(
                () -> updateSkipButton()
        );
        // Discover quizzes (level 0) are reported by name, all others by level number.
        EventTracker.getInstance().sendEventWithParam("Quiz_Start_Total",
                "level",
                quizItem.level == 0 ? quizItem.name : "" + quizItem.level + "");
        if (quizItem != null && quizItem.isDailyChallenge == 1) {
            EventTracker.getInstance().sendSimpleEvent("Quiz_DailyChallenge_Start");
        }

        // A current mode of 1 selects the bg_quiz drawables; any other value selects the dark set.
        if (Utils.getCurrentMode() == 1) {
            viewBinding.getRoot().setBackgroundResource(R.drawable.bg_quiz);
            viewBinding.backIcon.setImageResource(R.drawable.btn_quiz_close);
            viewBinding.titleText.setBackgroundResource(R.drawable.btn_48dp_primary);
        } else {
            viewBinding.getRoot().setBackgroundResource(R.drawable.bg_quiz_dark);
            viewBinding.backIcon.setImageResource(R.drawable.btn_quiz_close_dark);
            viewBinding.titleText.setBackgroundResource(R.drawable.btn_48dp_secondary);
        }
    }

    @Override
    public final void onClick(View v) {
        // Close goes through the same quit confirmation as the back key.
        if (v.getId() == R.id.close_btn) {
            onBackPressed();
        } else if (v.getId() == R.id.confirm_btn) {
            // only accepted once the countdown has started ticking
            if (countDownTimer == null || countDownTimer.millisLeft >= 15000) {
                return;
            }
            int currentIndex = viewBinding.pager.getCurrentItem();
            QuizItemFragment fragment = (QuizItemFragment) pagerAdapter.getFragmentAt(currentIndex);
            if (fragment == null)
                return;
            if (fragment.quizItem != null) {
                if (fragment.selectedOption >= 0) {
                    // Option index 0 maps to A, 1 to B, 2 to C and 3 to D. With no option selected
                    // nothing is graded, and isRight keeps its reset value 0.
                    String answer = fragment.selectedOption == 3
                            ? "D"
                            : (fragment.selectedOption == 2
                            ? "C"
                            : (fragment.selectedOption == 1
                            ? "B"
                            : (fragment.selectedOption == 0 ? "A" : "")));
                    // For example, selectedOption 2 gives "C". That letter is compared with the
                    // question's answer, and the rootLayout child at the same index shows the
                    // right or wrong state.
                    fragment.quizItem.isRight = answer.equals(fragment.quizItem.answer) ? 1 : 0;
                    QuizItemAnswerView answerView = (QuizItemAnswerView) fragment.viewBinding.rootLayout
                            .getChildAt(fragment.selectedOption);
                    answerView.updateIsRight(fragment.quizItem.isRight == 1);
                }
            }
            // Disabling the button stops a double grade. Pausing cancels the timer so its onFinish
            // cannot also advance. The 1.5 s wait leaves the marked answer on screen.
            v.setClickable(false);
            pauseQuiz();
            TaskService.getInstance().runInMainThreadDelay(() -> advanceQuestion(), 1500L);

            boolean isRight = fragment.quizItem != null && fragment.quizItem.isRight == 1;
            // Right and wrong answers play different sounds from QuizBgmManager.
            if (isRight) {
                mediaPlayer.play(QuizBgmManager.getQuizBgmPathById(4));
                String.format("%d", quizItem.level + 1);
                if (quizItem.level == 0) {
                    String.format("discover_%s", quizItem.name);
                }
            } else {
                String.format("%d", quizItem.level + 1);
                if (quizItem.level == 0) {
                    String.format("discover_%s", quizItem.name);
                }
                mediaPlayer.play(QuizBgmManager.getQuizBgmPathById(3));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A normal return resumes from the time left with startTimer(false). The first resume
        // after creation only clears skipResume.
        if (!skipResume && !quizFinished) {
            startTimer(false);
        } else {
            skipResume = false;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The page callback is removed and the player released, because both hold references to
        // this activity.
        viewBinding.pager.unregisterOnPageChangeCallback(pageChangeListener);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public final void onBackPressed() {
        // Pausing first keeps the countdown from running out behind the quit dialog.
        pauseQuiz();
        CommonTitleMessageDialog dialog = new CommonTitleMessageDialog();
        dialog.message = getString(R.string.quiz_quit_tips);
        ClickDispatcher positiveListener = new ClickDispatcher(this, dialog, 6);
        dialog.titleRes = R.string.yes;
        dialog.leftClickListener = positiveListener;
        SwitchClickListener negativeListener = new SwitchClickListener(this, dialog, 3);
        dialog.positiveTextRes = R.string.no_text;
        dialog.rightClickListener = negativeListener;

        dialog.showDialog(getSupportFragmentManager());

        if (quizItem != null) {
            String.format("%d", quizItem.level + 1);
            if (quizItem.level == 0) {
                String.format("discover_%s", quizItem.name);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the encourage screen's OK result is handled here; a missing data intent reads as
        // all flags false.
        if (resultCode == RESULT_OK
                && requestCode == REQUEST_CODE_TO_DETAIL_ENCORUAGE) {
            // result returned by QuizEncourageActivity
            pauseQuiz();

            isAgain = data != null && data.getBooleanExtra("isAgain", false);
            resurgence = data != null && data.getBooleanExtra("resurgence", false);
            openNextLevel = data != null && data.getBooleanExtra("next_level",
                    false);
            if (quizItem != null) {
                int currentIndex = viewBinding.pager.getCurrentItem();
                // A pass needs the current page to be the last one and chances left. With 10
                // questions, page 9 and 1 chance passes. Losing the last chance on page 9 gives 0
                // chances and fails, and running out on page 5 also fails.
                quizItem.isPass = currentIndex == quizItem.list.size() - 1
                        && quizItem.chances > 0 ? 1 : 0;
                if (quizItem.isPass == 1) {
                    // A passed daily challenge saves the bean and then retries or closes. The
                    // ad-free path here does not look at openNextLevel, although the dismiss
                    // callback does.
                    if (quizItem.isDailyChallenge == 1) {
                        quizViewModel.updateItem(quizItem).subscribe();
                        if (shouldShowAds()) {
                            // A false return means no ad was shown, so the choice is carried out
                            // at once; otherwise onDismissed carries it out later.
                            if (!interstitialAdManager.showInterstitialAd()) {
                                if (isAgain) {
                                    restartQuiz();
                                } else {
                                    finish();
                                }
                            }
                        } else if (isAgain) {
                            restartQuiz();
                        } else {
                            finish();
                        }
                    } else {
                        // A passed regular level goes through loadQuizFor and hands its outcome to
                        // QuizDetailSuccessObserver.
                        quizViewModel.loadQuizFor(quizItem).subscribe(new QuizDetailSuccessObserver(this));
                        String.format("%d", quizItem.level + 1);
                        if (quizItem.level == 0) {
                            String.format("discover_%s", quizItem.name);
                        }
                    }
                } else {
                    // A failure without revive takes the same ad-or-proceed route as a daily pass.
                    if (!resurgence) {
                        if (shouldShowAds()) {
                            if (!interstitialAdManager.showInterstitialAd()) {
                                if (isAgain) {
                                    restartQuiz();
                                } else {
                                    finish();
                                }
                            }
                        } else if (isAgain) {
                            restartQuiz();
                        } else {
                            finish();
                        }
                    } else {
                        // Revive restarts from the current page through the countdown screen with
                        // only 2 chances, then closes this instance.
                        resurgence = false;
                        Intent intent2 = new Intent(currentActivity, QuizStartCountdownActivity.class);
                        intent2.putExtra("itembean", quizItem);
                        intent2.putExtra("startIndex",
                                viewBinding.pager.getCurrentItem());
                        intent2.putExtra("max_chances", 2);
                        startActivity(intent2);
                        finish();
                    }
                }
                if (quizItem.isDailyChallenge == 1) {
                    EventTracker.getInstance().sendSimpleEvent(quizItem.isPass == 1
                            ? "Quiz_DailyChallenge_Suc"
                            : "Quiz_DailyChallenge_Fail");
                }
                // The quiz bean is reloaded on every handled result, whatever the branch above
                // did.
                quizViewModel.loadQuizBean().subscribe(new QuizDetailLevelObserver(this));
            }
        }
    }

    /**
     * Called 1.5 s after a confirm and also when the timer finishes. A timeout counts as wrong
     * unless the question was already marked right. For example, with 4 chances, four wrong
     * answers bring chances to 0 and end the quiz even mid-list.
     */
    public final void advanceQuestion() {
        final int currentIndex = viewBinding.pager.getCurrentItem();
        QuizItemFragment fragment = (QuizItemFragment) pagerAdapter.getFragmentAt(currentIndex);
        if (fragment == null)
            return;
        boolean isRight = fragment.quizItem != null && fragment.quizItem.isRight == 1;
        if (isRight) {
            quizItem.rightCount++;
        } else {
            quizItem.chances--;
            updateChancesView();
        }

        // The last question or no chances left ends the quiz; any other question moves to the next
        // page with animation.
        if (currentIndex == quizItem.list.size() - 1 || quizItem.chances <= 0) {
            openEncourageScreen();
        } else {
            if (currentIndex < quizItem.list.size()) {
                viewBinding.pager.setCurrentItem(currentIndex + 1, true);
            } else {
                openEncourageScreen();
            }
        }
    }

    /**
     * An A/B value of -1 or 0 always shows ads. Any other value shows them unless the stored
     * quiz_not_show_ads preference is true, and it defaults to false.
     */
    public final boolean shouldShowAds() {
        int quizAbTest = RemoteConfigManager2.getInstance().getQuizAdAbTest();
        if (quizAbTest == -1 || quizAbTest == 0) {
            return true;
        }
        return !SPUtil.getInstant().get("quiz_not_show_ads",
                false);
    }

    /**
     * The flag is cleared first, so a later ad dismissal cannot load a level again.
     */
    public final void loadNextLevel() {
        openNextLevel = false;
        ViewModelProviderHelper.getActivityViewModelProvider(this)
                .get(QuizRepositoryViewModel.class)
                .loadQuizBean()
                .subscribe(new SimpleSingleObserver() {

                    @Override
                    public void onSuccess(Object obj) {
                        QuizBean data = (QuizBean) obj;
                        if (data != null) {
                            QuizItemBean nextItem = null;
                            // Finds the entry with the current level and takes the entry after it
                            // in list order. If the match is the last entry or none matches,
                            // nextItem stays null and the screen closes.
                            for (int i = 0; i < data.list.size(); i++) {
                                if (data.list.get(i).level == quizItem.level) {
                                    int nextIndex = i + 1;
                                    if (nextIndex < data.list.size()) {
                                        nextItem = data.list.get(nextIndex);
                                        break;
                                    }
                                }
                            }
                            if (nextItem != null) {
                                Intent intent = new Intent(currentActivity,
                                        QuizStartCountdownActivity.class);
                                intent.putExtra("itembean", nextItem);
                                startActivity(intent);
                                finish();
                            } else {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }
                });
    }

    /**
     * The cancelled flag also stops a start that startTimer has queued but not yet run.
     */
    public final void pauseQuiz() {
        if (countDownTimer != null) {
            countDownTimer.cancelled = true;
            countDownTimer.cancel();
        }
        mediaPlayer.pause();
    }

    /**
     * isAgain is cleared, then the same bean is sent back through the countdown screen; onCreate
     * resets its score there.
     */
    public final void restartQuiz() {
        isAgain = false;
        Intent intent = new Intent(currentActivity, QuizStartCountdownActivity.class);
        intent.putExtra("itembean", quizItem);
        startActivity(intent);
        finish();
    }

    /**
     * Success depends only on chances left, so ending on the last question with 1 chance is a
     * success.
     */
    public final void openEncourageScreen() {
        if (quizItem == null)
            return;
        quizFinished = true;
        boolean isSuccess = quizItem.chances > 0;
        Intent intent = new Intent(this, QuizEncourageActivity.class);
        intent.putExtra("is_success", isSuccess);
        intent.putExtra("quiz_level", quizItem.level);
        intent.putExtra("is_daily_challenge",
                quizItem.isDailyChallenge == 1);
        intent.putExtra("is_quiz_discover", quizItem.level == 0);
        currentActivity.startActivityForResult(intent,
                REQUEST_CODE_TO_DETAIL_ENCORUAGE);

        EventTracker.getInstance().sendEventWithParam(isSuccess
                        ? "Quiz_Suc_Total"
                        : "Quiz_Fail_Total",
                "level",
                quizItem.level == 0 ? quizItem.name : "" + quizItem.level + "");
    }

    /**
     * A new question replays the question sound, gets a full 15000 ms and starts after 500 ms. A
     * resume restarts the player and continues at once from the old timer's millisLeft; for
     * example, a pause at 6200 ms gives a new 6200 ms timer.
     */
    public final void startTimer(boolean fromViewPager) {
        if (fromViewPager) {
            mediaPlayer.play(QuizBgmManager.getQuizBgmPathById(2));
        } else {
            mediaPlayer.start();
        }
        // The old timer is flagged and cancelled before it is replaced, so a start it still has
        // queued is skipped.
        if (countDownTimer != null) {
            countDownTimer.cancelled = true;
            countDownTimer.cancel();
        }
        // resume from the remaining time unless a new question starts
        long delay = countDownTimer != null && !fromViewPager ? countDownTimer.millisLeft : 15000;
        countDownTimer = new QuizCountDownTimer(delay);
        final QuizCountDownTimer timer = countDownTimer;
        TaskService.getInstance().runInMainThreadDelay(() -> {
            if (!timer.cancelled) {
                timer.start();
            }
        }, fromViewPager ? 500L : 0);
    }

    /**
     * The three icons work as chance markers, one fewer than the chances left. 4 or more chances
     * show all three, 3 show two, 2 show one, and 1 or fewer show none.
     */
    public final void updateChancesView() {
        if (quizItem.chances <= 1) {
            viewBinding.shareIcon.setVisibility(View.GONE);
            viewBinding.closeIcon.setVisibility(View.GONE);
            viewBinding.moreIcon.setVisibility(View.GONE);
        } else if (quizItem.chances == 2) {
            viewBinding.shareIcon.setVisibility(View.VISIBLE);
            viewBinding.closeIcon.setVisibility(View.GONE);
            viewBinding.moreIcon.setVisibility(View.GONE);
        } else if (quizItem.chances == 3) {
            viewBinding.shareIcon.setVisibility(View.VISIBLE);
            viewBinding.closeIcon.setVisibility(View.VISIBLE);
            viewBinding.moreIcon.setVisibility(View.GONE);
        } else {
            viewBinding.shareIcon.setVisibility(View.VISIBLE);
            viewBinding.closeIcon.setVisibility(View.VISIBLE);
            viewBinding.moreIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the skip action when no skips are left, and otherwise labels it with the count, such
     * as "Skip (2)". The getActivity check keeps getString from running on a fragment that is not
     * attached.
     */
    public final void updateSkipButton() {
        QuizItemFragment fragment = (QuizItemFragment) pagerAdapter.getCurrentFragment();
        if (fragment == null)
            return;
        int skipCount = quizViewModel.getSkipCount();
        if (fragment.getActivity() != null) {
            if (skipCount == 0) {
                fragment.viewBinding.actionLayout.setVisibility(View.GONE);
            } else {
                fragment.viewBinding.actionLayout.setVisibility(View.VISIBLE);
                fragment.viewBinding.actionText
                        .setText(fragment.getString(R.string.skip_text) + " "
                                + String.format("(%d)", skipCount));
                fragment.viewBinding.actionLayout.setOnClickListener(new ViewClickListener(
                        fragment, 17));
            }
        }
    }

    public final void resetQuestion() {
        updateChancesView();
        QuizItemFragment fragment = (QuizItemFragment) pagerAdapter.getCurrentFragment();
        if (fragment == null)
            return;
        // The question number is 1-based, and the progress is reset to the full 15000 ms before
        // the timer starts ticking.
        fragment.updateProgress(viewBinding.pager.getCurrentItem() + 1,
                quizItem.list.size(), 15000);
        updateSkipButton();
        // The title goes back to its dimmed state for each new question.
        viewBinding.titleText.getBackground().setAlpha(77);
    }

    /**
     * Ticks every 25 ms. millisLeft holds the last remaining time, both for resuming after a pause
     * and for the confirm check. cancelled is this class's own flag, read by the delayed start in
     * startTimer.
     */
    public final class QuizCountDownTimer extends CountDownTimer {

        public long millisLeft;

        public boolean cancelled;

        public QuizCountDownTimer(long delay) {
            super(delay, 25L);
            millisLeft = delay;
        }

        @Override
        public final void onTick(long delay) {
            if (isStopped) {
                return;
            }
            millisLeft = delay;
            // Each tick redraws the current page's progress with the time remaining.
            QuizItemFragment fragment = (QuizItemFragment) pagerAdapter.getCurrentFragment();
            if (fragment == null)
                return;
            fragment.updateProgress(viewBinding.pager.getCurrentItem() + 1,
                    quizItem.list.size(), (int) delay);
        }

        @Override
        public final void onFinish() {
            if (isStopped) {
                return;
            }
            // The root and title go back to their start-of-question state before the page
            // advances.
            viewBinding.mRoot.setClickable(false);
            viewBinding.titleText.getBackground().setAlpha(77);
            advanceQuestion();
        }
    }

    /**
     * Creates one QuizItemFragment per question, each holding that question's bean.
     */
    public final class QuizPagerAdapter extends FragmentStateAdapter {
        public QuizPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity.getSupportFragmentManager(), fragmentActivity.getLifecycle());
        }

        @Override
        public final Fragment createFragment(int position) {
            QuizItemFragment fragment = new QuizItemFragment();
            fragment.quizItem = quizItem.list.get(position);
            return fragment;
        }

        @Override
        public final int getItemCount() {
            return quizItem.list.size();
        }

        public final Fragment getCurrentFragment() {
            return getFragmentAt(viewBinding.pager.getCurrentItem());
        }

        // reads the adapter's internal fragment cache via reflection
        public final Fragment getFragmentAt(int index) {
            // FragmentStateAdapter keys its cache by getItemId, which by default returns the
            // position, so the page index finds the fragment. The result is null if the page has
            // not been created yet or the reflective read throws.
            Fragment fragment = null;
            try {
                Field field = FragmentStateAdapter.class.getDeclaredField("mFragments");
                field.setAccessible(true);
                androidx.collection.LongSparseArray<Fragment> mFragments = (androidx.collection.LongSparseArray<Fragment>)
                        field.get(this);
                fragment = mFragments.get(index, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fragment;
        }

    }
}
