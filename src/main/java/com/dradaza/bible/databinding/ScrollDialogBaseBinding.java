/*
 * Holds the views of a scrolling dialog: a close image, title and text views and a ScrollView,
 * each assigned once by a subclass constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollDialogBaseBinding extends ViewDataBinding {
    public final ImageView dialogClose;
    public final TextView dialogText;
    public final TextView dialogTitle;
    public final ScrollView scrollView;

    public ScrollDialogBaseBinding(Object _bindingComponent, View _root, ImageView dialogClose, TextView dialogText, TextView dialogTitle, ScrollView scrollView) {
        // Zero observable field slots are reserved, so this binding watches no fields.
        super(_bindingComponent, _root, 0);
        this.dialogClose = dialogClose;
        this.dialogText = dialogText;
        this.dialogTitle = dialogTitle;
        this.scrollView = scrollView;
    }
}
