/*
 * Shows the reading-plan reminder tip, with fonts and colors for the current theme, and logs an
 * event when it opens. Three views share one click handler keyed on view id. Skipping or "remind
 * me later" leaves the screen as the back key would. Continuing opens MainActivity over a cleared
 * stack with a tab flag and this class as the source, logs the choice, and closes the tip.
 */
package com.dradaza.bible.ui.plan;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.ColorAndMarketUtils;
import com.dradaza.bible.EventTracker;
import com.dradaza.bible.databinding.FiveTextBinding;
import com.dradaza.bible.ui.MainActivity;
import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.utils.Utils;
import com.dradaza.bible.utils.font.TimelessBoldFont;
import com.dradaza.bible.utils.font.TimelessFont;

public class PlanTipsActivity extends BaseActivity implements View.OnClickListener {
    public FiveTextBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FiveTextBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_plan_tip_layout);
        // The first and third texts use the regular font, the second and fourth the bold one.
        binding.firstText.setTypeface(TimelessFont.getInstance());
        binding.thirdText.setTypeface(TimelessFont.getInstance());
        binding.fourthText.setTypeface(TimelessBoldFont.getInstance());
        binding.secondText.setTypeface(TimelessBoldFont.getInstance());
        binding.firstText.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
        binding.fifthText.setOnClickListener(this);
        // setFlags replaces every paint flag, which turns anti-aliasing off, so the next line
        // turns it back on.
        binding.fifthText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.fifthText.getPaint().setAntiAlias(true);
        // Mode 1 gives a white background with gray and dark text; other values give black with
        // light text.
        if (Utils.getCurrentMode() == 1) {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_white));
            binding.firstText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_818380));
            binding.fourthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_293622));
            binding.thirdText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_818380));
            binding.fifthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_818380));
        } else {
            binding.getRoot().setBackgroundColor(ColorAndMarketUtils.getColor(R.color.color_black));
            binding.firstText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_d1d1d1));
            binding.fourthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_fdfefd));
            binding.thirdText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_d1d1d1));
            binding.fifthText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_d1d1d1));
        }
        EventTracker.getInstance().sendSimpleEvent("plan_newuser_reminder_open");
    }


    @Override
    public final void onClick(View view) {
        // Both ids close the screen the same way the back key does.
        if (view.getId() == R.id.skip_btn || view.getId() == R.id.tv_reminder_me_later) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_guide_continue) {
            Intent intent = new Intent(currentActivity, MainActivity.class);
            // With CLEAR_TOP, when MainActivity is already in the task, the activities above it
            // are removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("tagFlag", 6);
            intent.putExtra("from", PlanTipsActivity.class.getCanonicalName());
            startActivity(intent);
            // The tip finishes itself, so going back from MainActivity does not return to it.
            finish();
            EventTracker.getInstance().sendSimpleEvent("plan_newuser_reminder_continue");
        }
    }
}
