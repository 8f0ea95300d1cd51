/*
 * Holds final references to the views of a list screen layout for concrete subclasses to fill in:
 * a RecyclerView, header, footer and action rows, a search field, an included title row binding
 * and an empty-state text.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ContentListBinding(Object bindingComponent, View view, RecyclerView recyclerView, LinearLayout headerLayout, LinearLayout footerLayout, EditText searchEdit, LinearLayout actionLayout, IconRowBinding titleBinding, TextView emptyText) {
        // The 1 passed up is the number of observable local fields that ViewDataBinding tracks for
        // this layout.
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.searchEdit = searchEdit;
        this.actionLayout = actionLayout;
        this.titleBinding = titleBinding;
        this.emptyText = emptyText;
    }
    public final LinearLayout actionLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final TextView emptyText;
    public final EditText searchEdit;
    public final IconRowBinding titleBinding;
}
