package com.dradaza.bible.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * Watches a full-screen activity's content for the soft keyboard: when the visible part shrinks by
 * more than a quarter of the screen the keyboard counts as shown, and the listener hears each
 * change.
 */
public class FullScreenInputNoting {

    public interface InputShowListener {
        void inputShow(int statusBarHeight, boolean isShow);
    }

    private final View content;
    private final InputShowListener listener;
    private boolean shown;

    private FullScreenInputNoting(Activity activity, InputShowListener listener) {
        this.content = activity.findViewById(android.R.id.content);
        this.listener = listener;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::onLayout);
    }

    public static void assistActivity(Activity activity, InputShowListener listener) {
        new FullScreenInputNoting(activity, listener);
    }

    private void onLayout() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int screenHeight = content.getRootView().getHeight();
        boolean isShow = screenHeight - visible.bottom > screenHeight / 4;
        if (isShow != shown) {
            shown = isShow;
            listener.inputShow(BarUtils.getStatusBarHeight(), isShow);
        }
    }
}
