/*
 * Click listener that passes a back-button tap to the detail activity's normal back handling, so
 * the button acts like the system back key.
 */
package com.dradaza.bible.ui.news;

import android.view.View;

/**
 * 返回按钮点击监听器
 */
public final class BackClickListener implements View.OnClickListener {
    public final NewsDetailActivity activity;

    public BackClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
