/*
 * Confirmation screen that shows today's date from Utils.getCurrentDate together with a chapter
 * name passed in the "chaptername" extra. Its image and submit button are handled by separate
 * listener classes that receive this activity.
 */
package com.dradaza.bible.ui.read;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.databinding.ContainerIconBaseBinding;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.LogUtils;
import com.dradaza.bible.utils.Utils;

public class ReadMarkSuccessActivity extends BaseActivity {
    public ContainerIconBaseBinding binding;
    public String chapterName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chapterName = getIntent().getStringExtra("chaptername");
        LogUtils.i("mChapterName = " + chapterName);
        binding = (ContainerIconBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_readmark_success_layout);

        binding.image.setOnClickListener(new ReadMarkSuccessBackClickListener(this));
        binding.submitBtn.setOnClickListener(new ReadMarkSuccessToolbarListener(this));

        binding.primaryText.setText(Utils.getCurrentDate());
        binding.secondaryText.setText(chapterName);
    }

    /**
     * Sets RESULT_OK before finishing, so back is reported to the caller as success rather than
     * the default RESULT_CANCELED.
     */
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
