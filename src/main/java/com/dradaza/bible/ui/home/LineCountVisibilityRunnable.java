/*
 * Shows sixthText only when fifthText has wrapped to 9 or more lines and hides it otherwise.
 * getLineCount returns 0 before fifthText has a layout, so if this runs before layout, sixthText
 * is hidden.
 */
package com.dradaza.bible.ui.home;

import android.view.View;

import com.dradaza.bible.databinding.HomeContentBinding;

public final class LineCountVisibilityRunnable implements Runnable {
    public final PrayDetailActivityWaterfallC activity;

    public LineCountVisibilityRunnable(PrayDetailActivityWaterfallC prayDetailActivityWaterfallC) {
        this.activity = prayDetailActivityWaterfallC;
    }

    @Override
    public final void run() {
        HomeContentBinding binding = (HomeContentBinding) this.activity.binding;
        binding.sixthText.setVisibility(binding.fifthText.getLineCount() >= 9 ? View.VISIBLE : View.GONE);
    }
}
