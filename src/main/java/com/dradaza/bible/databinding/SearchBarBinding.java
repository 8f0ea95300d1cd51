/*
 * Gives typed access to a search bar's text input, its clear button and the two frame containers
 * beside it; a concrete binding resolves these views and passes them in, and the 0 means no
 * observable fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final ImageView clearButton;

    public final FrameLayout leftContainer;

    public final FrameLayout rightContainer;

    public final EditText searchInput;

    public SearchBarBinding(Object obj, View view, ImageView imageView, FrameLayout frameLayout, FrameLayout frameLayout2, EditText editText) {
        super(obj, view, 0);
        this.clearButton = imageView;
        this.leftContainer = frameLayout;
        this.rightContainer = frameLayout2;
        this.searchInput = editText;
    }
}
