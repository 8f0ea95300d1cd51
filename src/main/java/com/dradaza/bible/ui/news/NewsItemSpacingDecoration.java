/*
 * Item decoration that gives every list row a 15 dp top gap, converted to pixels for the device
 * density. The other sides stay at the base class's zero.
 */
package com.dradaza.bible.ui.news;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 列表项顶部间距装饰类
 */
public final class NewsItemSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = SizeUtils.dp2px(15.0F);
    }
}
