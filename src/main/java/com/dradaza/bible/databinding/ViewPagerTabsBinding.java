package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradaza.bible.views.ImageTextView;

/**
 * Holds the views of a tabbed pager screen: a back ImageView, a ViewPager2, and a LinearLayout of
 * tabs with a TextView and an ImageView for each of two tabs. It also holds a label, FrameLayouts
 * for a container and a badge, and an ImageTextView title. A concrete subclass supplies the views,
 * and the constructor stores them and binds nothing.
 */
public abstract class ViewPagerTabsBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final FrameLayout flContainer;

    public final ViewPager2 vpPager;

    public final LinearLayout llTabs;

    public final TextView tvTabOne;

    public final TextView tvTabTwo;

    public final ImageView ivIconOne;

    public final ImageView ivIconTwo;

    public final TextView tvLabel;

    public final FrameLayout flBadge;

    public final ImageTextView itvTitle;


    /**
     * Paired tab views come in one-then-two order, tvTabOne before tvTabTwo and ivIconOne before
     * ivIconTwo. Swapping a pair compiles and swaps the tabs' fields.
     */
    public ViewPagerTabsBinding(Object _bindingComponent, View _root,
                                ImageView ivBack,
                                FrameLayout flContainer,
                                ViewPager2 vpPager,
                                LinearLayout llTabs,
                                TextView tvTabOne,
                                TextView tvTabTwo,
                                ImageView ivIconOne,
                                ImageView ivIconTwo,
                                TextView tvLabel,
                                FrameLayout flBadge,
                                ImageTextView itvTitle
    ) {
        super(_bindingComponent, _root, 0);

        this.ivBack = ivBack;

        this.flContainer = flContainer;

        this.vpPager = vpPager;

        this.llTabs = llTabs;
        this.tvTabOne = tvTabOne;

        this.tvTabTwo = tvTabTwo;

        this.ivIconOne = ivIconOne;

        this.ivIconTwo = ivIconTwo;

        this.tvLabel = tvLabel;

        this.flBadge = flBadge;

        this.itvTitle = itvTitle;
    }

}
