/*
 * Shows a short numeric countdown with a track before a quiz starts, then opens QuizDetailActivity
 * for the item passed in the intent. The item and the startIndex and max_chances extras are
 * forwarded. If the screen was stopped or no item was passed, it just closes.
 */
package com.dradaza.bible.ui.quiz;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.TextOnlyBinding;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.manager.QuizBgmManager;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.utils.BMediaPlayer;

public class QuizStartCountdownActivity extends CommonActivity {

    public QuizItemBean itemBean;
    public TextOnlyBinding binding17;
    public BMediaPlayer mediaPlayer;

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final View createBodyView() {
        binding17 = (TextOnlyBinding) androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_quiz_start_countdown_layout, null, false, null);
        return binding17.getRoot();
    }

    @Override
    public final boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the caller passes no itembean; onFinish checks for that.
        this.itemBean = (QuizItemBean) this.getIntent().getSerializableExtra("itembean");
        mediaPlayer = new BMediaPlayer();
        // Runs 4000 ms in total with a tick every 1000 ms. The text shows whole seconds left,
        // rounded down by integer division.
        new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding17.text.setText(String.format("%d", (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // A screen left in the background does not launch the quiz when the timer ends.
                if (isStopped) {
                    finish();
                    return;
                }
                if (itemBean != null) {
                    Intent intent = new Intent(currentActivity, QuizDetailActivity.class);
                    intent.putExtra("itembean", itemBean);
                    // Without an explicit max_chances, a daily challenge item (isDailyChallenge ==
                    // 1) gets 2 chances and any other item gets 3.
                    int maxChances = getIntent().getIntExtra("max_chances", itemBean.isDailyChallenge == 1 ? 2 : 3);
                    intent.putExtra("startIndex", getIntent().getIntExtra("startIndex", 0));
                    intent.putExtra("max_chances", maxChances);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        }.start();
        // Track id 5 plays during the countdown.
        mediaPlayer.play(QuizBgmManager.getQuizBgmPathById(5));
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            // Pausing stops the track while the screen is hidden; onDestroy releases the player.
            mediaPlayer.pause();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

    }
}
