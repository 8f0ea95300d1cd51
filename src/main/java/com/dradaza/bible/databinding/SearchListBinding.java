/*
 * Abstract data-binding base that exposes a search EditText, a RecyclerView list, and title,
 * subtitle, empty-state and footer TextViews. Subclasses pass them in the constructor's order, and
 * the count of 0 given to ViewDataBinding means no observable local fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    public final TextView empty_text;
    public final TextView footerText;
    public final RecyclerView listView;
    public final EditText search_input;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Each field is final, so the view set is fixed for the binding's lifetime.
     */
    public SearchListBinding(
            final Object bindingComponent,
            final View root,
            final EditText searchInput,
            final RecyclerView listView,
            final TextView titleText,
            final TextView subtitleText,
            final TextView emptyText,
            final TextView footerText) {
        super(bindingComponent, root, 0);
        this.search_input = searchInput;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.empty_text = emptyText;
        this.footerText = footerText;
    }
}
