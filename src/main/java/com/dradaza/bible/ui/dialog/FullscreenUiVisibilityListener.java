/*
 * Reapplies immersive full-screen flags to a window whenever the system UI visibility changes, so
 * status and navigation bars that come back are hidden again.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;
import android.view.Window;

public final class FullscreenUiVisibilityListener
implements View.OnSystemUiVisibilityChangeListener {
    public final Window window;

    public FullscreenUiVisibilityListener(Window window) {
        this.window = window;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        final View decorView = window.getDecorView();
        // The incoming visibility value is ignored and the same flag set is applied on every
        // callback; the LAYOUT flags keep content laid out under the bars, and IMMERSIVE_STICKY
        // lets a swipe show them only briefly.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }
}
