/*
 * Holds the views of a header-and-list layout. These are a title RecyclerView, number and title
 * texts, highlighter containers and the binding of an included title row, all set once by a
 * subclass constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBaseBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final FrameLayout highlighterLayout;
    public final LinearLayout highlighterListLayout;
    public final TextView number;
    public final TextView title;
    public final RecyclerView titleList;
    /**
     * Holds a nested binding, not a view. In PointDetailBinding the matching field is registered
     * with setContainedBinding and is invalidated and executed along with its parent.
     */
    public final IconRowBinding titleLayout;

    public HeaderListBaseBinding(Object _bindingComponent, View _root, LinearLayout headerLayout, FrameLayout highlighterLayout, LinearLayout highlighterListLayout, TextView number, TextView title, RecyclerView titleList, IconRowBinding titleLayout) {
        // One observed-field slot, matching the other bases here that hold an included
        // IconRowBinding.
        super(_bindingComponent, _root, 1);
        this.headerLayout = headerLayout;
        this.highlighterLayout = highlighterLayout;
        this.highlighterListLayout = highlighterListLayout;
        this.number = number;
        this.title = title;
        this.titleList = titleList;
        this.titleLayout = titleLayout;
    }
}
