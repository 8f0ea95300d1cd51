/*
 * Abstract binding base that holds a TabLayout, a ViewPager2, a FrameLayout container and a spacer
 * view as public final fields, set in one constructor call. It passes 0 local observable fields to
 * ViewDataBinding and binds nothing itself.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    public final FrameLayout containerLayout;
    public final View spacerView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabPagerBinding2(Object obj, View view, View view2, TabLayout tabLayout,
            FrameLayout frameLayout, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.spacerView = view2;
        this.tabLayout = tabLayout;
        this.containerLayout = frameLayout;
        this.viewPager = viewPager2;
    }
}
