/*
 * Base binding for a search input layout: a title, a subtitle, an EditText, an action row with an
 * icon, a clear label, and a nested IconRowBinding toolbar.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {

    public final LinearLayout action;

    public final ImageView icon;

    public final EditText input;

    public final LinearLayout rootLayout;

    public final TextView searchClear;

    public final TextView subtitle;

    public final TextView title;

    public final IconRowBinding toolbar;

    public SearchInputBinding(Object bindingComponent, View view, LinearLayout rootLayout, TextView title, TextView subtitle, EditText input, LinearLayout action, ImageView icon, TextView searchClear, IconRowBinding toolbar) {
        // One local field slot is allocated, matching the toolbar being a nested binding rather
        // than a plain view.
        super(bindingComponent, view, 1);
        this.rootLayout = rootLayout;
        this.title = title;
        this.subtitle = subtitle;
        this.input = input;
        this.action = action;
        this.icon = icon;
        this.searchClear = searchClear;
        this.toolbar = toolbar;
    }
}
