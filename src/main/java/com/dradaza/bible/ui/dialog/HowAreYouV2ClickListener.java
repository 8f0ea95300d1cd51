/*
 * Handles a mood tap in the V2 dialog by disabling every grid cell, highlighting the tapped cell's
 * background and, 500 ms later on the main thread, opening that mood's content through
 * DelayedActionRunnable action 0.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.utils.TaskService;

public final class HowAreYouV2ClickListener implements View.OnClickListener {
    public final HowAreYouV2Dialog dialog;

    public final int index;

    public HowAreYouV2ClickListener(HowAreYouV2Dialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Disabling all cells first keeps further taps from queuing more delayed opens.
        for (int i = 0; i < dialog.binding.gridLayout.getChildCount(); i++) {
            dialog.binding.gridLayout.getChildAt(i).setClickable(false);
        }
        View selectedBg = dialog.findImageView(v);
        // When findImageView returns null, no highlight is drawn but the content still opens.
        if (selectedBg != null) {
            selectedBg.setBackgroundResource(R.drawable.bg_mood_white_r_24);
        }

        TaskService.getInstance().runInMainThreadDelay(new DelayedActionRunnable(dialog, index, 0), 500L);
    }
}
