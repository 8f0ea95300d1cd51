/*
 * Base binding for a titled list section: an icon, a title, expand and collapse labels, more and
 * time icons, two dividers, and an EdgeScrollRecyclerView inside a FrameLayout.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.recyclerview.EdgeScrollRecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {

    public final View divTime;

    public final TextView expand;

    public final TextView expandCollapse;

    public final FrameLayout frameLayout;

    public final ImageView icon;

    public final ImageView more;

    public final EdgeScrollRecyclerView recyclerView;

    public final View subDivider;

    public final ImageView time;

    public final TextView title;

    /**
     * Subclasses must follow this parameter order exactly. icon, more and time share ImageView,
     * and divTime and subDivider share View, so a swap still compiles but binds the wrong view.
     */
    public RecyclerListBinding4(Object bindingComponent, View view, ImageView icon, View divTime, FrameLayout frameLayout, TextView expand, ImageView more, ImageView time, TextView expandCollapse, TextView title, EdgeScrollRecyclerView recyclerView, View subDivider) {
        // The 0 means no local observable fields are watched.
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.divTime = divTime;
        this.frameLayout = frameLayout;
        this.subDivider = subDivider;
        this.more = more;
        this.recyclerView = recyclerView;
        this.time = time;
        this.title = title;
        this.expand = expand;
        this.expandCollapse = expandCollapse;
    }
}
