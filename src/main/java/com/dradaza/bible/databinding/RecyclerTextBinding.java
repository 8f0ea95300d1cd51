package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a RecyclerView, an icon, three TextViews and a LinearLayout for a concrete subclass; the
 * constructor stores them and binds nothing.
 */
public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView rvList;

    public final ImageView ivIcon;

    public final TextView tvTitle;

    public final LinearLayout llContainer;

    public final TextView tvFirst;

    public final TextView tvSecond;

    /**
     * tvTitle, tvFirst and tvSecond share the TextView type, so the compiler cannot catch two of
     * them passed in swapped order.
     */
    public RecyclerTextBinding(Object _bindingComponent, View _root,
                               RecyclerView rvList,
                               ImageView ivIcon,
                               TextView tvTitle,
                               LinearLayout llContainer,
                               TextView tvFirst,
                               TextView tvSecond
    ) {
        super(_bindingComponent, _root, 0);

        this.rvList = rvList;

        this.ivIcon = ivIcon;

        this.tvTitle = tvTitle;

        this.llContainer = llContainer;

        this.tvFirst = tvFirst;

        this.tvSecond = tvSecond;
    }
}
