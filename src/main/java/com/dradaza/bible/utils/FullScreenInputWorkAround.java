package com.dradaza.bible.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * On a screen drawn under a transparent status bar the window is not resized for the soft
 * keyboard, so the given bottom view would sit behind it. This lifts that view above the keyboard
 * while the keyboard is open and puts it back when it closes.
 */
public final class FullScreenInputWorkAround {
    private FullScreenInputWorkAround() {
    }

    public static void assistActivity(Activity activity, View bottomView) {
        View content = activity.findViewById(android.R.id.content);
        Rect visible = new Rect();
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            content.getWindowVisibleDisplayFrame(visible);
            int screenHeight = content.getRootView().getHeight();
            int keyboardHeight = screenHeight - visible.bottom;
            // Less than a sixth of the screen is taken as a navigation bar, not a keyboard.
            bottomView.setTranslationY(keyboardHeight > screenHeight / 6 ? -keyboardHeight : 0);
        });
    }
}
