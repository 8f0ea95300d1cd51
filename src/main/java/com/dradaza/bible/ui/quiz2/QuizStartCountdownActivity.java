/*
 * Shows a short countdown before a quiz level and then opens QuizDetailActivity. onCreate reads
 * the QuizItemBean from the itembean extra, positions the countdown block, and starts a 4-second
 * timer that updates the digit each second. It also plays a start track and shows the level
 * number. When the timer ends, the screen forwards the item, startIndex and max_chances to the
 * detail screen and closes itself.
 */
package com.dradaza.bible.ui.quiz2;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bible.holybible.nkjv.dailyverse.R;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.databinding.StatsBinding;
import com.dradaza.bible.entity.quiz.QuizItemBean;
import com.dradaza.bible.manager.QuizBgmManager;
import com.dradaza.bible.ui.base.CommonActivity;
import com.dradaza.bible.utils.BMediaPlayer;
import com.dradaza.bible.utils.Utils;

import androidx.databinding.DataBindingUtil;

public class QuizStartCountdownActivity extends CommonActivity {

    public StatsBinding viewBinding;

    public QuizItemBean quizItem;
    public BMediaPlayer mediaPlayer;
    @Override
    public View createBodyView() {
        viewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_quiz_start_countdown_layout_2, null, false, null);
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

        quizItem = (QuizItemBean) getIntent().getSerializableExtra("itembean");
        mediaPlayer = new BMediaPlayer();

        ViewGroup.LayoutParams countSubParams = viewBinding.rootLayout.getLayoutParams();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) countSubParams;
        // Example: on a 2400 by 1080 screen where 160 dp is 480 pixels, the top margin is 1080 -
        // (1080 - 480) / 2 = 780.
        params.topMargin = (int) (ScreenUtils.getScreenHeight() * 0.45f - (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(160.0F)) / 2.0F);

        new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished)
            {
                // The remaining time is shown by integer division, so a tick with 2999 ms left
                // shows 2.
                viewBinding.statValue1.setText(String.format("%d", (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // Nothing here cancels the timer, so this guard stops a destroyed page, or one
                // with no item, from opening the detail screen.
                if (isDestroyed() || quizItem == null)
                {
                    finish();
                    return;
                }

                Intent intent = new Intent(QuizStartCountdownActivity.this, QuizDetailActivity.class);
                intent.putExtra("itembean", quizItem);

                // A max_chances value from the caller wins; otherwise daily challenges
                // (isDailyChallenge == 1) get 2 chances and other quizzes get 4. startIndex
                // defaults to 0.
                int maxChances = getIntent().getIntExtra("max_chances", quizItem.isDailyChallenge == 1 ? 2 : 4);
                intent.putExtra("startIndex", getIntent().getIntExtra("startIndex", 0));
                intent.putExtra("max_chances", maxChances);
                startActivity(intent);

                finish();

            }
        }.start();

        mediaPlayer.play(QuizBgmManager.getQuizBgmPathById(5));
        // index is zero-based, so index 0 is shown as level 1.
        viewBinding.statValue2.setText(String.format(getResources().getString(R.string.level_text), quizItem.index + 1 + ""));


        if (Utils.getCurrentMode() == 1) {
            viewBinding.getRoot().setBackgroundResource(R.drawable.bg_quiz);
            viewBinding.statValue2.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
            viewBinding.statValue3.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis));
        } else {
            viewBinding.getRoot().setBackgroundResource(R.drawable.bg_quiz_dark);
            viewBinding.statValue2.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
            viewBinding.statValue3.setTextColor(ColorAndMarketUtils.getColor(R.color.color_high_emphasis_dark));
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing on onPause stops the countdown track when the page leaves the screen; onDestroy
        // then releases the player.
        if (mediaPlayer != null)
            mediaPlayer.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null)
            mediaPlayer.release();
    }
}
