/*
 * Click handler for one row of FontSelectAdapter. It records the clicked position as the
 * selection, redraws the list and passes the matching Typeface to the adapter's listener, if one
 * is set.
 */
package com.dradaza.bible.ui.adapter;

import android.graphics.Typeface;
import android.view.View;

public final class FontOptionClickListener implements View.OnClickListener {
    public final FontSelectAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        FontSelectAdapter adapter = this.adapter;
        // Stores the new selection in the adapter and keeps the index for the typeface lookup
        // below.
        int index = adapter.selectedIndex = this.position;
        // A full refresh is needed because the previously selected row must also lose its
        // highlight colour.
        adapter.notifyDataSetChanged();
        FontSelectAdapter.OnFontChangeListener listener = adapter.listener;
        if (listener != null) {
            listener.onFontChange((Typeface) adapter.typefaceMap.get(adapter.fontNames.get(index)));
        }
    }

    public FontOptionClickListener(FontSelectAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
