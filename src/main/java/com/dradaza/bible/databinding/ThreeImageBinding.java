package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three ImageViews given by a subclass, stored in argument order, with no observed fields
 * and no bound values.
 */
public abstract class ThreeImageBinding extends ViewDataBinding {

    public final ImageView ivFirst;

    public final ImageView ivSecond;

    public final ImageView ivThird;

    /**
     * All three parameters are ImageView, so swapping two arguments compiles but swaps the fields
     * too.
     */
    public ThreeImageBinding(Object _bindingComponent, View _root,
                             ImageView ivFirst,
                             ImageView ivSecond,
                             ImageView ivThird
    ) {
        super(_bindingComponent, _root, 0);

        this.ivFirst = ivFirst;

        this.ivSecond = ivSecond;

        this.ivThird = ivThird;
    }

}
