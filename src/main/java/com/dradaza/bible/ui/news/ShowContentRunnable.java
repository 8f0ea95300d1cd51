/*
 * Runnable that swaps the detail screen's bottom bars, showing the operate bar and hiding the
 * comment edit bar. As a Runnable it can be posted to a view or handler.
 */
package com.dradaza.bible.ui.news;

import android.view.View;

/**
 * 显示操作栏，隐藏评论输入栏
 */
public final class ShowContentRunnable implements Runnable {
    public final NewsDetailActivity activity;

    public ShowContentRunnable(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.bottomOperateLayout.getRoot().setVisibility(View.VISIBLE);
        activity.binding.bottomEditLayout.getRoot().setVisibility(View.GONE);
    }
}
