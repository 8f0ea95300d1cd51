/*
 * Base binding that keeps an image view, a RecyclerView, a divider view and a title text given by
 * a subclass; the local field count passed to ViewDataBinding is 0, so no observable fields are
 * tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final View dividerView;
    public final TextView titleView;
    public RecyclerBindingBase(Object _bindingComponent, View _root
        ,ImageView imageView ,RecyclerView recyclerView ,View dividerView ,TextView titleView
        ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.dividerView = dividerView;
        this.titleView = titleView;
    }
}
