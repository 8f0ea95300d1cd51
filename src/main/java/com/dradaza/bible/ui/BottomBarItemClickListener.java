/*
 * Forwards each bottom bar tap to MainActivity.switchTab with the tapped tag, null and two zeros.
 */
package com.dradaza.bible.ui;

import com.dradaza.bible.views.NewBottomBar;

/**
 * Opens the tapped tab of the bottom bar.
 */
public final class BottomBarItemClickListener implements NewBottomBar.OnBottomBarItemClickListener {
    public final MainActivity activity;

    public BottomBarItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int tag) {
        activity.switchTab(tag, null, 0, 0);
    }
}
