package com.dradaza.bible.ui.community;

import android.graphics.Color;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.u;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dradaza.bible.ui.home.PrayDetailActivityWaterfallC;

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
                int defaultPage = CommunityCommentDialog.DEFAULT_PAGE;
                // The bottom sheet takes about 70% of the screen height
                final int height = (int) (u.c() / 3 * 2.1F);
                final View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                layoutParams.height = height;
                CoordinatorLayout.Behavior behavior = layoutParams.a;
                if (behavior instanceof BottomSheetBehavior) {
                    ((BottomSheetBehavior) behavior).l(height);
                }
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
            default -> {
                View view = this.view;
                int defaultFlag = PrayDetailActivityWaterfallC.DEFAULT_FLAG;
                view.setVisibility(View.GONE);
            }
        }
    }
}
