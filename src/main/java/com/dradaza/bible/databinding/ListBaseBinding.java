/*
 * Holds a RecyclerView of titles and two text views, one named empty and one named login. A
 * subclass sets them once, and no observable fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final TextView empty;
    public final TextView login;
    public final RecyclerView titleList;

    public ListBaseBinding(Object _bindingComponent, View _root, RecyclerView titleList, TextView empty, TextView login) {
        super(_bindingComponent, _root, 0);
        this.titleList = titleList;
        this.empty = empty;
        this.login = login;
    }
}
