/*
 * Shows a single-image screen that closes when the image is tapped. The tap goes through
 * BackPressClickListener to onBackPressed, which only defers to the base behaviour, so tapping
 * works like pressing back.
 */
package com.dradaza.bible.ui.me;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.IconBaseBinding;
import com.dradaza.bible.ui.base.BaseActivity;

public class PresentActiveSuccessActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IconBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_present_active_success_layout);
        binding.imageView.setOnClickListener(new BackPressClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
