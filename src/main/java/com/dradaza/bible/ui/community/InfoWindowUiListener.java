/*
 * Keeps the story detail window full screen by setting the same system UI flags again on every
 * visibility change the decor view reports, for instance when bars reappear.
 */
package com.dradaza.bible.ui.community;

import android.view.View;
import android.view.Window;

public final class InfoWindowUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final Window window;

    public InfoWindowUiListener(Window window) {
        this.window = window;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int i) {
        // Re-apply immersive sticky full screen with hidden navigation
        this.window.getDecorView().setSystemUiVisibility(5894);
    }
}
