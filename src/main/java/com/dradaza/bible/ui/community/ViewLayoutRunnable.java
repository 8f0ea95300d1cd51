/*
 * Runs a deferred view change chosen by kind. Kind 0 sizes the view's parent as a bottom sheet
 * container and makes it transparent; any other kind hides the view.
 */
package com.dradaza.bible.ui.community;

import android.graphics.Color;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ViewLayoutRunnable implements Runnable {
    public final int kind;

    public final View view;

    public ViewLayoutRunnable(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                View view = this.view;
                // The bottom sheet takes about 70% of the screen height
                final int height = (int) (ScreenUtils.getScreenHeight() / 3 * 2.1F);
                // The parent must sit in a CoordinatorLayout, or the LayoutParams cast throws.
                final View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                layoutParams.height = height;
                // The integer division runs first. For example, 2000 / 3 = 666, times 2.1 =
                // 1398.6, cast down to 1398.
                CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
                // The peek height equals the full height, so the collapsed sheet shows all of it.
                // Any other behavior gets only the height.
                if (behavior instanceof BottomSheetBehavior) {
                    ((BottomSheetBehavior) behavior).setPeekHeight(height);
                }
                // A transparent parent lets only the sheet view's own background show.
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
            default -> {
                View view = this.view;
                view.setVisibility(View.GONE);
            }
        }
    }
}
