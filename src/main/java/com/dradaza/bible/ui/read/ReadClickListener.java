/*
 * Click listener that clears the reading fragment's multi-select state by calling clearMultiSelect
 * on every click.
 */
package com.dradaza.bible.ui.read;

import android.view.View;

public final class ReadClickListener implements View.OnClickListener {
    public final ReadFragment fragment;

    public ReadClickListener(ReadFragment readFragment) {
        this.fragment = readFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.clearMultiSelect();
    }
}
