/*
 * Click listener that finishes the PrayActivity it holds, closing that screen on tap.
 */
package com.dradaza.bible.ui.news;

import android.view.View;

/**
 * 点击后关闭页面
 */
public final class PrayCloseClickListener implements View.OnClickListener {
    public final PrayActivity activity;

    public PrayCloseClickListener(PrayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
