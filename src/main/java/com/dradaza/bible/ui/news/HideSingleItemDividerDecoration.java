/*
 * Divider decoration that draws nothing while the list has no adapter or at most one item.
 * Otherwise it hands drawing to DividerDecoration unchanged.
 */
package com.dradaza.bible.ui.news;

import android.content.Context;
import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.views.recyclerview.DividerDecoration;

public final class HideSingleItemDividerDecoration extends DividerDecoration {
    public HideSingleItemDividerDecoration(Context context, int orientation, int dp) {
        super(context, orientation, dp);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only onDraw is overridden, so only the drawing is skipped. For example, a list of 1 item
        // shows no line, and a list of 2 items draws as usual.
        if (parent.getAdapter() == null || parent.getAdapter().getItemCount() <= 1) {
            return;
        }
        super.onDraw(c, parent, state);
    }
}
