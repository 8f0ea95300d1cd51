/*
 * Animator listener for the chapter pager transition. While the animation runs, the bottom bar
 * items are not clickable. At end or cancel, the pager is reset to x 0, full opacity and visible,
 * and clicks are re-enabled.
 */
package com.dradaza.bible.ui.read;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ToggleItemClickAnimListener extends AnimatorListenerAdapter {
    public final ReadFragment fragment;

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Each view is checked for null, so nothing is touched when the pager or bottom bar is
        // absent.
        if (this.fragment.chapterPagerView != null) {
            this.fragment.chapterPagerView.setX(0.0f);
            this.fragment.chapterPagerView.setAlpha(1.0f);
            this.fragment.chapterPagerView.setVisibility(View.VISIBLE);
        }
        if (this.fragment.getBottomBar() != null) {
            this.fragment.getBottomBar().setItemClickable(true);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (this.fragment.chapterPagerView != null) {
            this.fragment.chapterPagerView.setVisibility(View.VISIBLE);
        }
        if (this.fragment.getBottomBar() != null) {
            this.fragment.getBottomBar().setItemClickable(false);
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Cancel repeats the end handling; without it, a cancelled animation would leave the pager
        // offset or faded and the bottom bar unclickable.
        if (this.fragment.chapterPagerView != null) {
            this.fragment.chapterPagerView.setX(0.0f);
            this.fragment.chapterPagerView.setAlpha(1.0f);
            this.fragment.chapterPagerView.setVisibility(View.VISIBLE);
        }
        if (this.fragment.getBottomBar() != null) {
            this.fragment.getBottomBar().setItemClickable(true);
        }
    }

    public ToggleItemClickAnimListener(ReadFragment fragment) {
        this.fragment = fragment;
    }
}
