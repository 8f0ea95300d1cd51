/*
 * Holds one window fixed at construction. The reported visibility value is ignored, and the same
 * constant flag set is written back to that window's decor view on every call.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;
import android.view.Window;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final Window window;

    // Re-applies immersive full-screen flags whenever the system bars change.
    @Override
    public final void onSystemUiVisibilityChange(final int systemUiVisibility) {
        this.window.getDecorView().setSystemUiVisibility(5894);
    }

    public SystemUiVisibilityListener(final Window window) {
        this.window = window;
    }
}
