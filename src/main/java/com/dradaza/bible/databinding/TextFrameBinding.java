package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two TextViews and a FrameLayout, which sits between them in the argument order. A subclass
 * passes them in and the constructor only stores them, with no observed fields.
 */
public abstract class TextFrameBinding extends ViewDataBinding {

    public final TextView tvFirst;

    public final FrameLayout flContainer;

    public final TextView tvSecond;

    public TextFrameBinding(Object _bindingComponent, View _root,
                            TextView tvFirst,
                            FrameLayout flContainer,
                            TextView tvSecond
    ) {
        super(_bindingComponent, _root, 0);

        this.tvFirst = tvFirst;
        this.flContainer = flContainer;

        this.tvSecond = tvSecond;
    }

}
