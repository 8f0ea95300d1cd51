/*
 * One-minute prayer screen that shows the seconds left and closes itself when time runs out.
 * onCreate builds the countdown once, onResume starts it and onPause cancels it. Each start begins
 * again from the full minute, so leaving the screen restarts the count rather than pausing it.
 */
package com.dradaza.bible.ui.news;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.TextWithIncludeBinding;
import com.dradaza.bible.ui.base.BaseActivity;

public class PrayActivity extends BaseActivity {
    public TextWithIncludeBinding binding;
    public CountDownTimer countDownTimer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pray_layout);
        binding.contentInclude.titleText.setVisibility(View.GONE);
        binding.contentInclude.leftIcon.setOnClickListener(new PrayCloseClickListener(this));
        if (countDownTimer == null) {
            // Counts down 60,000 ms with a tick every 1,000 ms.
            countDownTimer = new CountDownTimer((long) 60 * 1000, (long) 1 * 1000) {
                @Override
                public final void onTick(long second) {
                    // The argument is milliseconds remaining, cut to whole seconds. For example,
                    // 59,400 ms shows "59".
                    binding.textTitle.setText(second / 1000 + "");
                }

                @Override
                public final void onFinish() {
                    // The check skips finish when the user has already closed the screen.
                    if (!isFinishing()) {
                        finish();
                    }
                }
            };
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (countDownTimer != null) {
            // CountDownTimer.start always measures from now for the full 60 seconds, even after a
            // cancel.
            countDownTimer.start();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
