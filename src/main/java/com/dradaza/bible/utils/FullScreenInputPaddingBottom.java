package com.dradaza.bible.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * On a screen drawn under a transparent status bar the window is not resized for the soft
 * keyboard. This pads the given view's bottom by the keyboard's height while it is open, and tells
 * the listener each time the keyboard opens or closes.
 */
public final class FullScreenInputPaddingBottom {
    private FullScreenInputPaddingBottom() {
    }

    public interface InputShowListener {
        void inputShow(boolean isShow);
    }

    public static void assistActivity(Activity activity, View view, InputShowListener listener) {
        View content = activity.findViewById(android.R.id.content);
        Rect visible = new Rect();
        boolean[] shown = new boolean[1];
        content.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            content.getWindowVisibleDisplayFrame(visible);
            int screenHeight = content.getRootView().getHeight();
            int keyboardHeight = screenHeight - visible.bottom;
            // Less than a sixth of the screen is taken as a navigation bar, not a keyboard.
            boolean isShow = keyboardHeight > screenHeight / 6;
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), isShow ? keyboardHeight : 0);
            if (isShow != shown[0]) {
                shown[0] = isShow;
                if (listener != null) {
                    listener.inputShow(isShow);
                }
            }
        });
    }
}
