/*
 * Listens for keyboard visibility changes and closes the detail screen's comment input when the
 * keyboard goes away. Showing the keyboard changes nothing here.
 */
package com.dradaza.bible.ui.news;

import com.dradaza.bible.utils.FullScreenInputPaddingBottom;

/**
 * 输入框隐藏监听器
 */
public final class InputHideListener implements FullScreenInputPaddingBottom.InputShowListener {
    public final NewsDetailActivity activity;

    public InputHideListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void inputShow(boolean isShow) {
        if (!isShow) {
            NewsDetailActivity.hideCommentInput(activity);
        }
    }
}
