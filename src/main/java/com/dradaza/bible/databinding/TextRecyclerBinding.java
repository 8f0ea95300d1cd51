package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds three TextViews and a RecyclerView set once by a subclass's constructor; it binds no
 * values and observes no fields.
 */
public abstract class TextRecyclerBinding extends ViewDataBinding {

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    public final RecyclerView rvList;

    /**
     * The three TextViews share one type, so the order here is the only thing that keeps each
     * field on the right view.
     */
    public TextRecyclerBinding(Object _bindingComponent, View _root,
                               TextView tvFirst,
                               TextView tvSecond,
                               TextView tvThird,
                               RecyclerView rvList) {
        super(_bindingComponent, _root, 0);

        this.tvFirst = tvFirst;

        this.tvSecond = tvSecond;

        this.tvThird = tvThird;

        this.rvList = rvList;
    }
}
