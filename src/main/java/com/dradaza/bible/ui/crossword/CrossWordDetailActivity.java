/*
 * Runs one crossword level. onCreate takes the level from the intent, resets its answers and lays
 * every question out in the CrossWordAdapter grid. It also starts a one-second timer, looping
 * background music and an interstitial ad. Letters typed on CrossInputView reach
 * onKeyDown(String), which writes into the adapter's selected cell, and toolbar clicks move
 * between questions, reveal letters or quit. An action that may be gated by an ad stores a code in
 * pendingAction and runs in the ad listener's onDismissed, or runs at once when no ad is shown.
 * The adapter calls showQuestion back to display the current clue.
 */
package com.dradaza.bible.ui.crossword;

import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.CrossWordBinding;
import com.dradaza.bible.entity.crossword.CrossWordItemBean;
import com.dradaza.bible.entity.crossword.CrossWordQuestionItemBean;
import com.dradaza.bible.manager.admanager.interstitial.InterstitialAdManager;
import com.dradaza.bible.ui.adapter.CrossWordAdapter;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.ui.dialog.CommonTitleMessageDialog;
import com.dradaza.bible.utils.BMediaPlayer;
import com.dradaza.bible.utils.CrossWordUtils;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.views.crossword.CrossInputView;
import com.dradaza.bible.viewmodel.crossword.CrossWordViewModel;
import com.dradaza.bible.viewmodel.providers.ViewModelProviderHelper;

import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CrossWordDetailActivity extends CommonActivity implements CrossInputView.OnKeyDownListener, View.OnClickListener, CrossWordAdapter.CrossWordListener {

    public static final int NO_OP_CODE = 0;
    public CrossWordAdapter gridAdapter;
    public CrossWordItemBean gameData;
    public BMediaPlayer bgmPlayer, sfxPlayer;
    public boolean bgmEnabled;
    public Timer timer;
    /**
     * Seconds since onCreate. The Timer's background thread increments it, and the value is read
     * when the quit dialog opens.
     */
    public long elapsedSeconds;
    public CrossWordBinding binding5;
    public InterstitialAdManager adManager;
    /**
     * Free letter reveals left. It starts at twice the question count, and once it reaches 0 each
     * reveal must go through an interstitial.
     */
    public int remainingShowCount;
    /**
     * Action deferred until the interstitial closes: -1 means none, 0 reveals a letter, 1 opens
     * the next level and 2 finishes the activity. See onDismissed.
     */
    public int pendingAction = -1;

    public CrossWordViewModel viewModel;

    @Override
    public final View createBodyView() {
        binding5 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_cross_word_detail, null, false, null);
        return binding5.getRoot();
    }

    /**
     * With adPending set, the confirmation is skipped. An interstitial is shown and finishing
     * waits for its dismissal (code 2), or the activity finishes at once if no ad could be shown.
     */
    public final void showQuitDialog() {
        if (adPending) {
            if (adManager.showInterstitialAd()) {
                pendingAction = 2;
            } else {
                finish();
            }
            return;
        }
        // The elapsed time is copied now, so the quit event reports the time when the dialog
        // opened rather than when the user confirmed.
        long finalElapsedSeconds = elapsedSeconds;
        final CommonTitleMessageDialog dialog = new CommonTitleMessageDialog();
        dialog.message = getString(R.string.quiz_quit_tips);
        // The left button confirms quitting through QuitConfirmListener, and the right one only
        // dismisses the dialog.
        QuitConfirmListener quitListener = new QuitConfirmListener(this, finalElapsedSeconds, dialog);
        dialog.titleRes = R.string.yes;
        dialog.leftClickListener = quitListener;
        DismissDialogListener dismissListener = new DismissDialogListener(dialog, 0);
        dialog.positiveTextRes = R.string.no_text;
        dialog.rightClickListener = dismissListener;
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * The reveal button is offered only while the selected cell still lacks a correct letter.
     */
    public final void updateShowButtonVisibility() {
        if (!gridAdapter.currentCell().isCorrect) {
            binding5.wordText.setVisibility(View.VISIBLE);
        } else {
            binding5.wordText.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    public boolean adPending = false;

    @Override
    public final void onDestroy() {

        super.onDestroy();
        // Cancelling the timer stops further elapsedSeconds ticks and UI posts once the screen is
        // gone.
        timer.cancel();
        bgmPlayer.release();
        sfxPlayer.release();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The level arrives serialized in the intent under extra_game_data. rightCount and every
        // question's isRight are zeroed so each visit starts a fresh attempt.
        gameData = (CrossWordItemBean) getIntent().getSerializableExtra("extra_game_data");
        gameData.rightCount = 0;
        for (CrossWordQuestionItemBean quizListBean : gameData.list) {
            quizListBean.isRight = 0;
        }
        // Example: a level with 5 questions allows 10 free reveals.
        remainingShowCount = gameData.list.size() * 2;

        viewModel = ViewModelProviderHelper.getActivityViewModelProvider(this).get(CrossWordViewModel.class);

        // 初始化适配器
        gridAdapter = new CrossWordAdapter(binding5.keyList);
        // The listener is set before the grid is filled so that the showQuestion call below
        // reaches this activity.
        gridAdapter.mListener = this;
        binding5.keyList.setAdapter(gridAdapter);

        // 恢复游戏数据
        if (gameData != null && gameData.list != null && gameData.list.size() > 0) {
            binding5.scoreText.setText(gameData.level_name);
            CrossWordAdapter adapter = gridAdapter;
            List<CrossWordQuestionItemBean> questions = gameData.list;
            // Replaces any questions the adapter held with this level's list.
            adapter.questions.clear();
            adapter.questions.addAll(questions);
            CrossWordQuestionItemBean firstQuestion = null;
            // Mark every cell a question covers; a cell shared by two questions gets type 2
            for (int i = 0; i < questions.size(); i++) {
                CrossWordQuestionItemBean question = questions.get(i);
                // The first question's start cell becomes the initial selection.
                if (i == 0) {
                    adapter.selectedRow = question.start_x;
                    adapter.selectedCol = question.start_y;
                    firstQuestion = question;
                }
                int startX = question.start_x;
                int startY = question.start_y;
                // Direction 0 runs along a row: start_x stays fixed and start_y grows, so an
                // across word at (2,0) of length 4 fills cells[2][0..3]. Any other direction runs
                // down a column. A down word at (0,1) of length 3 then meets the across word at
                // cells[2][1], which keeps both its acrossClue and its downClue.
                if (question.direction == 0) {
                    for (int offset = 0; offset < question.length; offset++) {
                        CrossWordAdapter.CrossWordCell[][] cells = adapter.cells;
                        int column = startY + offset;
                        CrossWordAdapter.CrossWordCell cell = cells[startX][column];
                        if (cell == null) {
                            cell = new CrossWordAdapter.CrossWordCell();
                            cell.direction = 0;
                            cells[startX][column] = cell;
                        } else {
                            cell.direction = 2;
                        }
                        cell.acrossClue = question;
                    }
                } else {
                    for (int offset = 0; offset < question.length; offset++) {
                        CrossWordAdapter.CrossWordCell[][] cells = adapter.cells;
                        int row = startX + offset;
                        CrossWordAdapter.CrossWordCell cell = cells[row][startY];
                        if (cell == null) {
                            cell = new CrossWordAdapter.CrossWordCell();
                            cell.direction = 1;
                            cells[row][startY] = cell;
                        } else {
                            cell.direction = 2;
                        }
                        cell.downClue = question;
                    }
                }
            }
            // Resets the win flag and sets pendingRetry, which onKeyDown(String) requires before
            // it accepts letters.
            adapter.allPassed = false;
            adapter.pendingRetry = true;
            // Selects the first cell in the first question's direction and shows its clue.
            // firstQuestion is non-null here because the list has at least one question.
            adapter.selectCell(adapter.selectedRow, adapter.selectedCol, firstQuestion.direction);
            if (adapter.mListener != null)
                adapter.mListener.showQuestion(adapter.currentQuestion);
            adapter.notifyDataSetChanged();
        }

        // The level starts with the board and keyboard shown and the bottom layout hidden.
        binding5.rootFrame.setVisibility(View.VISIBLE);
        binding5.crossInputView.setVisibility(View.VISIBLE);
        binding5.bottomLayout.setVisibility(View.GONE);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.cross_enter_anim);
        binding5.keyList.startAnimation(anim);
        binding5.toolbarLayout.startAnimation(anim);
        updateShowButtonText();
        binding5.crossInputView.setOnKeyDownListener(this);
        binding5.clearImage.setOnClickListener(this);
        binding5.checkImage.setOnClickListener(this);
        binding5.hintImage.setOnClickListener(this);
        binding5.wordText.setOnClickListener(this);
        binding5.backImage.setOnClickListener(this);
        binding5.levelText.setOnClickListener(this);
        binding5.statusText.setOnClickListener(this);
        elapsedSeconds = 0;
        timer = new Timer();
        // Ticks every second after a one-second delay. Each tick runs on the Timer thread and
        // posts update() to the UI thread.
        timer.schedule(timerTask, 1000, 1000);

        bgmPlayer = new BMediaPlayer();
        // The background track loops. In this class sfxPlayer is only created and released.
        bgmPlayer.setLooper(true);
        sfxPlayer = new BMediaPlayer();


        // If the bundled track cannot be opened or played, the music toggle is hidden.
        try {
            AssetFileDescriptor afd = getAssets().openFd("crossword/bgms/crossword_bgm.mp3");
            if (bgmPlayer.play(afd)) {
                bgmEnabled = true;
                binding5.backImage.setVisibility(View.VISIBLE);
                binding5.backImage.setImageResource(R.drawable.img_cross_word_game_pause);
            } else {
                binding5.backImage.setVisibility(View.GONE);
            }
        } catch (IOException e) {
            binding5.backImage.setVisibility(View.GONE);
            e.printStackTrace();
        }


        adManager = new InterstitialAdManager(this, "YOUR_PLACEMENT_ID");
        adManager.listener = new InterstitialAdManager.InterstitialStateListener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onDismissed() {
                // Ignores dismissals that arrive after the activity started finishing or when no
                // action was queued.
                if (isFinishing()) return;
                if (pendingAction == -1) return;
                switch (pendingAction) {
                    case 0:
                        // After the ad-gated reveal, a new interstitial is requested so one can be
                        // ready for the next gated action.
                        gridAdapter.revealLetter();
                        adManager.loadInterstitialAd();
                        break;
                    case 1:
                        viewModel.getCrossWordBean().subscribe(new NextLevelObserver(CrossWordDetailActivity.this));
                        break;
                    case 2:
                        try {
                            if (!isFinishing() || !isDestroyed()) {
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                // Clearing the code keeps a later dismissal from repeating the action.
                pendingAction = -1;
            }
        };
        adManager.loadInterstitialAd();
        EventTracker.getInstance().sendEventWithParam("CrossWord_Start_Total", "level", gameData.level + "");
        // Mode 1 is treated as day mode and selects the light drawables and high-emphasis text
        // color. Other modes use the dark variants. The music icon follows the player's actual
        // state, not bgmEnabled.
        boolean isDayMode = Utils.getCurrentMode() == 1;
        int principalTextColor = isDayMode ? R.color.color_high_emphasis : R.color.color_high_emphasis_dark;
        if (isDayMode) {
            binding5.keyboardLayout.setBackgroundResource(R.drawable.bg_quiz);
            binding5.hintImage.setImageResource(R.drawable.icon_close_48dp);
            binding5.scoreText.setTextColor(ColorAndMarketUtils.getColor(principalTextColor));
            binding5.progressText.setTextColor(ColorAndMarketUtils.getColor(principalTextColor));
            if (bgmPlayer.isPlaying()) binding5.backImage.setImageResource(R.drawable.img_cross_word_game_pause);
            else binding5.backImage.setImageResource(R.drawable.img_cross_word_game_play);
            // SRC_IN tints the toolbar's background drawable to one solid color while keeping its
            // shape.
            binding5.toolbarLayout.getBackground().setColorFilter(Color.parseColor("#F2EDEE"), PorterDuff.Mode.SRC_IN);
            binding5.timeText.setTextColor(ColorAndMarketUtils.getColor(principalTextColor));
            binding5.titleText.setTextColor(ColorAndMarketUtils.getColor(principalTextColor));
        } else {
            binding5.keyboardLayout.setBackgroundResource(R.drawable.bg_quiz_dark);
            binding5.hintImage.setImageResource(R.drawable.icon_close_48dp_dark);
            binding5.scoreText.setTextColor(ColorAndMarketUtils.getColor(principalTextColor));
            binding5.progressText.setTextColor(ColorAndMarketUtils.getColor(principalTextColor));
            if (bgmPlayer.isPlaying()) binding5.backImage.setImageResource(R.drawable.img_cross_word_game_pause_dark);
            else binding5.backImage.setImageResource(R.drawable.img_cross_word_game_play_dark);
            binding5.toolbarLayout.getBackground().setColorFilter(ColorAndMarketUtils.getColor(R.color.color_bg_dark_87), PorterDuff.Mode.SRC_IN);
            binding5.titleText.setTextColor(ColorAndMarketUtils.getColor(principalTextColor));
            binding5.timeText.setTextColor(ColorAndMarketUtils.getColor(principalTextColor));
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same quit path instead of closing the level
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showQuitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the remaining free count, such as the label followed by "(3)", and the bare label once
     * the count is 0.
     */
    public final void updateShowButtonText() {
        if (remainingShowCount == 0) {
            binding5.wordText.setText(R.string.crossword_show);
        } else {
            binding5.wordText.setText(String.format("%s (%d)",
                    getString(R.string.crossword_show), remainingShowCount));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // bgmEnabled is set only when music was actually playing, so onResume restarts it. A track
        // the user paused with the toggle (bgmEnabled false) stays paused.
        if (bgmPlayer.isPlaying()) {
            bgmEnabled = true;
            bgmPlayer.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bgmEnabled) {
            if (!bgmPlayer.isPlaying()) {
                bgmPlayer.start();
            }
        }
    }

    /**
     * Runs on the Timer thread, so only the counter is changed there and UI work is posted with
     * runOnUiThread.
     */
    public TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            elapsedSeconds++;
            runOnUiThread(() -> update());
        }
    };

    void update() {
        // Called once per second on the UI thread, and returns early while adPending is set.
        if (adPending) {
            return;
        }
    }

    @Override
    public final void onKeyDown(String keyCode) {
        // Typed keys are ignored once every word is solved or while pendingRetry is false.
        if (gridAdapter.allPassed) return;
        if (!gridAdapter.pendingRetry) {
            return;
        }
        if (!gridAdapter.currentCell().isCorrect) { // 如果验证通过则不更新单元格
            gridAdapter.currentCell().letter = CrossWordUtils.format(keyCode);
            gridAdapter.currentCell().isWrong = false;
        }
        // checkCurrentWord(true) is called for every accepted key, including one that left a
        // correct cell unchanged.
        gridAdapter.checkCurrentWord(true);
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next_level:
                // The next level opens after the interstitial is dismissed (code 1), or at once
                // through NextLevelObserver when no ad is shown.
                if (adManager.showInterstitialAd()) {
                    pendingAction = 1;
                } else {
                    viewModel.getCrossWordBean().subscribe(new NextLevelObserver(this));
                }
                break;
            case R.id.iv_bgm:
                // Toggling records the user's choice in bgmEnabled, which onResume follows.
                if (!bgmPlayer.isPlaying()) {
                    bgmPlayer.start();
                    bgmEnabled = true;
                    binding5.backImage.setImageResource(R.drawable.img_cross_word_game_pause);
                } else {
                    bgmPlayer.pause();
                    bgmEnabled = false;
                    binding5.backImage.setImageResource(R.drawable.img_cross_word_game_play);
                }
                break;
            case R.id.iv_cross_close:
            case R.id.tv_cross_return: { // 退出游戏
                showQuitDialog();
                break;
            }
            case R.id.iv_cross_last: {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);

                // Steps to the previous question and wraps from the first to the last: with 4
                // questions, index 0 goes to 3. If the current question is not in the list (-1),
                // the click does nothing.
                int index = gridAdapter.questions.indexOf(gridAdapter.currentQuestion);
                if (index == -1) return;
                if (index == 0) {
                    index = gridAdapter.questions.size() - 1;
                    gridAdapter.currentQuestion = gridAdapter.questions.get(index);
                } else {
                    gridAdapter.currentQuestion = gridAdapter.questions.get(index - 1);
                }

                // Selecting the new question's start cell in its direction and then notifying the
                // listener keeps the grid and the clue text in step.
                gridAdapter.selectCell(gridAdapter.currentQuestion.start_x,
                        gridAdapter.currentQuestion.start_y,
                        gridAdapter.currentQuestion.direction);

                if (gridAdapter.mListener != null)
                    gridAdapter.mListener.showQuestion(gridAdapter.currentQuestion);
                break;
            }
            case R.id.iv_cross_next: {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);

                int index = gridAdapter.questions.indexOf(gridAdapter.currentQuestion);
                if (index == -1) return;
                // Wraps from the last question to the first: with 4 questions, index 3 becomes -1
                // so the +1 below lands on 0.
                index = index == gridAdapter.questions.size() - 1 ? -1 : index;
                gridAdapter.currentQuestion = gridAdapter.questions.get(index + 1);

                gridAdapter.selectCell(gridAdapter.currentQuestion.start_x,
                        gridAdapter.currentQuestion.start_y,
                        gridAdapter.currentQuestion.direction);
                if (gridAdapter.mListener != null)
                    gridAdapter.mListener.showQuestion(gridAdapter.currentQuestion);
                break;
            }
            case R.id.tv_cross_show: {
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                // Reveals only on an unsolved cell. A free reveal is spent only when revealLetter
                // reports success. With none left, the reveal waits for the interstitial (code 0),
                // or happens directly if no ad is shown.
                if (!gridAdapter.currentCell().isCorrect) {
                    if (remainingShowCount == 0) {

                        if (adManager.showInterstitialAd()) {
                            pendingAction = 0;
                        } else {
                            gridAdapter.revealLetter();
                        }
                    } else if (gridAdapter.revealLetter()) {
                        remainingShowCount--;
                        updateShowButtonText();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void showQuestion(CrossWordQuestionItemBean q) {
        if (q == null) return;
        // The clue text is the question's options joined with single spaces. The undo image shows
        // only when isRight is 1, and otherwise keeps its layout space as INVISIBLE.
        binding5.titleText.setText(android.text.TextUtils.join(" ", q.options));
        binding5.undoImage.setVisibility(q.isRight == 1 ? View.VISIBLE : View.INVISIBLE);
    }

}
