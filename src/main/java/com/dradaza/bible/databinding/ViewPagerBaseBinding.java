/*
 * Exposes a paged screen's back, share, close and more icons, a title text, a ViewPager2 and a
 * frame stored as mRoot, all final and set once through the constructor. The frame in mRoot is
 * whatever the caller passes as root, and the zero count means no local fields are observed.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final ImageView moreIcon;
    public final ViewPager2 pager;
    public final FrameLayout mRoot;
    public final ImageView shareIcon;
    public final TextView titleText;

    public ViewPagerBaseBinding(Object bindingComponent, View view, ImageView backIcon, FrameLayout root, TextView titleText, ViewPager2 pager, ImageView shareIcon, ImageView closeIcon, ImageView moreIcon) {
        super(bindingComponent, view, 0);
        this.backIcon = backIcon;
        this.mRoot = root;
        this.titleText = titleText;
        this.pager = pager;
        this.shareIcon = shareIcon;
        this.closeIcon = closeIcon;
        this.moreIcon = moreIcon;
    }
}
