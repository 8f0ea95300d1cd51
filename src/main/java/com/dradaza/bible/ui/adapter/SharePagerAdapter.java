/*
 * ViewPager adapter for the share-image edit tabs, built from a list of prebuilt page views and a
 * Context used for titles. Each page object is the View itself: it is added to the container on
 * instantiate and removed on destroy. Positions 0 to 3 have titles from string resources, and any
 * other position gets an empty title.
 */
package com.dradaza.bible.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bible.holybible.nkjv.dailyverse.R;

import java.util.List;

public final class SharePagerAdapter extends PagerAdapter {
    public Context context;
    public List<View> pageViews;

    public SharePagerAdapter(Context ctx, List<View> views) {
        this.pageViews = views;
        this.context = ctx;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Identity comparison works because instantiateItem returns the page view itself.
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
        // Needs a non-null context; unlike ShareEditPagerAdapter there is no fallback here.
        if (position == 0) {
            return this.context.getResources().getString(R.string.share_image_edit_font);
        }
        if (position == 1) {
            return this.context.getResources().getString(R.string.share_image_edit_paragrah);
        }
        if (position == 2) {
            return this.context.getResources().getString(R.string.share_image_edit_color);
        }
        if (position == 3) {
            return this.context.getResources().getString(R.string.share_image_edit_position);
        }
        return "";
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Adds the prebuilt view for this position; the list order must stay fixed while the pager
        // is showing it.
        container.addView(this.pageViews.get(position));
        return this.pageViews.get(position);
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // Removes the view found by position, which is the same view that instantiateItem added.
        viewGroup.removeView(this.pageViews.get(position));
    }
}
