/*
 * Search tap handler: it logs the tapped view, then asks the fragment to switch to main tab 3 with
 * a bundle whose keyboard flag is true.
 */
package com.dradaza.bible.ui.news;

import android.os.Bundle;
import android.view.View;

import com.dradaza.bible.utils.LogUtils;

/**
 * 点击后携带 keyboard 参数跳转到主页第 3 个标签
 */
public final class NewsSearchClickListener implements View.OnClickListener {
    public final BNewsFragment fragment;

    public NewsSearchClickListener(BNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        LogUtils.i(v.toString());
        Bundle bundle = new Bundle();
        bundle.putBoolean("keyboard", true);
        fragment.navigateMainTab(3, bundle, 0, 0);
    }
}
