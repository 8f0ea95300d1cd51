/*
 * Shows a card screen whose back handling always finishes with RESULT_OK. The close icon is routed
 * through onBackPressed, so a caller that started it for a result sees OK whether the user taps
 * the icon or presses back.
 */
package com.dradaza.bible.ui.voice;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ShadowCardBaseBinding;
import com.dradaza.bible.debugtool.ViewClickListener;
import com.dradaza.bible.ui.base.BaseActivity;

public class VoiceCompleteSuccessActivity extends BaseActivity {

    public ShadowCardBaseBinding binding;
    public static final int ZERO = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_voice_complete_success_layout);
        binding.iconView.setOnClickListener(v -> onBackPressed());
        // Card taps go to ViewClickListener with this activity and code 19.
        binding.cardView.setOnClickListener(new ViewClickListener(this, 19));
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the default back behavior is replaced entirely. RESULT_OK is set
        // before finish so it reaches the caller; VoiceBaseActivity's handler, for one, ignores
        // any other result code.
        setResult(RESULT_OK);
        finish();
    }
}
