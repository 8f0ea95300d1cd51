/*
 * Exposes a paged header screen's views as final fields set once through the constructor: a frame
 * kept as mRoot, title and subtitle texts, a header layout, a recycler list, a ViewPager2 and a
 * NestedScrollableHost. With a local field count of zero, none of these views is watched for data
 * changes; the class only saves repeated view lookups.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dradaza.bible.views.NestedScrollableHost;

public abstract class ViewPagerHostBinding extends ViewDataBinding {
    public final RelativeLayout headerLayout;
    public final NestedScrollableHost hostView;
    public final RecyclerView listView;
    public final ViewPager2 pager;
    public final FrameLayout mRoot;
    public final TextView subtitleText;
    public final TextView titleText;

    public ViewPagerHostBinding(Object bindingComponent, View view, FrameLayout root, TextView titleText, RelativeLayout headerLayout, RecyclerView listView, TextView subtitleText, ViewPager2 pager, NestedScrollableHost hostView) {
        super(bindingComponent, view, 0);
        this.mRoot = root;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.subtitleText = subtitleText;
        this.pager = pager;
        this.hostView = hostView;
    }
}
