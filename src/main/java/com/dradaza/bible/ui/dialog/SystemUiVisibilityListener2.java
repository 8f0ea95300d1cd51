/*
 * Whenever the system UI visibility changes, writes one fixed flag value back to the window's
 * decor view, so each change is overwritten with the same flags.
 */
package com.dradaza.bible.ui.dialog;

import android.view.View;
import android.view.Window;

public final class SystemUiVisibilityListener2 implements View.OnSystemUiVisibilityChangeListener {
	// 窗口
    public final Window window;

    public SystemUiVisibilityListener2(Window window) {
        this.window = window;
    }

    @Override
    public void onSystemUiVisibilityChange(int i) {
        this.window.getDecorView().setSystemUiVisibility(5894);
    }

}
