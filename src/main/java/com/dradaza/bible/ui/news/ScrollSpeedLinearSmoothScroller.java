/*
 * Smooth scroller that caps the time of long scrolls and always aligns the target view with the
 * top of the list.
 */
package com.dradaza.bible.ui.news;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class ScrollSpeedLinearSmoothScroller extends LinearSmoothScroller {

    public ScrollSpeedLinearSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateTimeForScrolling(int dx) {
        // Distances over 2000 px are timed as 2000. For example, a 5000 px jump takes as long as a
        // 2000 px one, so long jumps move faster.
        return super.calculateTimeForScrolling(dx > 2000 ? 2000 : dx);
    }

    @Override
    public final int getVerticalSnapPreference() {
        // -1 is LinearSmoothScroller.SNAP_TO_START, so the target's top edge lines up with the
        // list's top.
        return -1;
    }
}
