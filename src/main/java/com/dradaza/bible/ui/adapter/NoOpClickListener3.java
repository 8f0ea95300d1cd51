/*
 * Click listener whose onClick body is empty, so nothing happens.
 */
package com.dradaza.bible.ui.adapter;

import android.view.View;

public final class NoOpClickListener3 implements View.OnClickListener {
    @Override
    public final void onClick(View ignored) {
    }
}
