/*
 * Records a mood choice on the grid: clicking item index stores it on the dialog, dims every grid
 * child to half opacity and restores the chosen one to full.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;

public final class HowAreYouClickListener implements View.OnClickListener {
    public final HowAreYouDialog dialog;

    public final int index;

    public HowAreYouClickListener(HowAreYouDialog dialog, int index) {
        this.dialog = dialog;
        this.index = index;
    }


    @Override
    public void onClick(View v) {
        dialog.selectedIndex = index;
        int top_count = dialog.binding9.gridView.getChildCount();
        for (int i = 0; i < top_count; i++) {
            dialog.binding9.gridView.getChildAt(i).setAlpha(0.5f);
        }
        // This loop only locates the child at index; an index at or past the child count leaves
        // every child dimmed while selectedIndex is still set.
        for (int i = 0; i < top_count; i++) {
            if (i == index) {
                dialog.binding9.gridView.getChildAt(i).setAlpha(1.0f);
                break;
            }
        }
    }
}
