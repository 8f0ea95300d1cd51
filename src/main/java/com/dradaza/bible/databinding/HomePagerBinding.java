/*
 * Holds a ViewPager and its HomePagerIndicatorView as final fields, set once by a subclass through
 * the constructor, which reserves no local-field slots.
 */
package com.dradaza.bible.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradaza.bible.views.HomePagerIndicatorView;

public abstract class HomePagerBinding extends ViewDataBinding {

    public final HomePagerIndicatorView indicator;

    public final ViewPager view;

    public HomePagerBinding(Object obj, View view, HomePagerIndicatorView indicator, ViewPager view2) {
        super(obj, view, 0);
        this.indicator = indicator;
        this.view = view2;
    }
}
