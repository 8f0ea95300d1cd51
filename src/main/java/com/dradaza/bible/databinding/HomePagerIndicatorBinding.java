/*
 * Base binding that keeps one HomePagerIndicatorView, handed in by a subclass, as a final field.
 */
package com.dradaza.bible.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.HomePagerIndicatorView;

public abstract class HomePagerIndicatorBinding extends ViewDataBinding {

    public final HomePagerIndicatorView indicator;

    public HomePagerIndicatorBinding(Object obj, View view,HomePagerIndicatorView indicator) {
        // 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.indicator = indicator;
    }

}
