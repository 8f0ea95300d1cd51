/*
 * Holds a text view named textEmpty, a RecyclerView and a text view named textHeader for a list
 * layout, each supplied once by a subclass.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final TextView textEmpty;

    public final RecyclerView recyclerView;

    public final TextView textHeader;

    /**
     * Parameter names differ from the fields: textView becomes textEmpty and textView2 becomes
     * textHeader, and no fields are observed.
     */
    public RecyclerListBinding(Object bindingComponent, View view, TextView textView, RecyclerView recyclerView, TextView textView2) {
        super(bindingComponent, view, 0);
        this.textEmpty = textView;
        this.recyclerView = recyclerView;
        this.textHeader = textView2;
    }
}
