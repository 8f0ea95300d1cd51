/*
 * A shared click listener that ignores every click, for views that must swallow taps.
 */
package com.dradaza.bible.ui.voice;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public void onClick(View v) {
    }
}
