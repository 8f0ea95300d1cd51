/*
 * ViewPager adapter over a fixed list of prebuilt page views for the share-image editor. Each page
 * object is the View itself: it is added to the pager container on instantiate and removed on
 * destroy. Titles come from string resources for positions 0 to 2, using the first page's Context,
 * or App.instance when the list is null or empty.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.App;

import java.util.List;

public final class ShareEditPagerAdapter extends PagerAdapter {
    public List<View> pageViews;

    public ShareEditPagerAdapter(List<View> views) {
        this.pageViews = views;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Pages are returned as their own views, so identity is the right match.
        return view == obj;
    }

    @Override
    public final int getCount() {
        List<View> list = this.pageViews;
        // A null list counts as no pages.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Titles need a Context. The first page's is used, with App.instance as a fallback, so
        // titles still resolve with no pages.
        Context context = null;
        List<View> list = this.pageViews;
        if (list != null && list.size() > 0) {
            context = this.pageViews.get(0).getContext();
        }
        if (context == null) {
            context = App.instance;
        }
        if (position == 0) {
            return context.getResources().getString(R.string.verse_of_day_share_image);
        }
        if (position == 1) {
            return context.getResources().getString(R.string.share_image_select_arrange);
        }
        if (position == 2) {
            return context.getResources().getString(R.string.share_image_edit_font);
        }
        // Positions beyond 2 get an empty title.
        return "";
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The list is read by position, so its order must not change while the pager shows it.
        container.addView(this.pageViews.get(position));
        return this.pageViews.get(position);
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // The view is found again by position rather than through obj; both are the same view
        // while the list is unchanged.
        viewGroup.removeView(this.pageViews.get(position));
    }
}
