package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen's views for a concrete subclass: an icon ImageView, title and count
 * TextViews, two FrameLayouts, a LinearLayout, a RecyclerView and the IconRowBinding of an
 * included layout.
 */
public abstract class RecyclerEmptyBinding extends ViewDataBinding {

    public final ImageView ivIcon;

    public final TextView tvTitle;

    public final TextView tvCount;

    public final RecyclerView rvList;

    public final FrameLayout flFirst;

    public final FrameLayout flSecond;
    public final IconRowBinding includedEmpty;
    public final LinearLayout llContainer;

    /**
     * The parameter order differs from the field order, with flFirst after tvTitle and tvCount
     * after flFirst. A subclass must follow this list, not the field list.
     */
    public RecyclerEmptyBinding(Object _bindingComponent, View _root,
                                ImageView ivIcon,
                                TextView tvTitle,
                                FrameLayout flFirst,
                                TextView tvCount,
                                FrameLayout flSecond,
                                RecyclerView rvList,
                                LinearLayout llContainer,
                                IconRowBinding includedEmpty
    ) {
        // One local field slot is reserved.
        super(_bindingComponent, _root, 1);

        this.ivIcon = ivIcon;

        this.tvTitle = tvTitle;

        this.flFirst = flFirst;

        this.tvCount = tvCount;

        this.flSecond = flSecond;

        this.rvList = rvList;

        this.llContainer = llContainer;
        this.includedEmpty = includedEmpty;
    }

}
