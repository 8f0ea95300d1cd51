/*
 * Holds one icon and three text views for an item layout. A subclass supplies the views, each is
 * stored once in a final field, and the 0 passed to ViewDataBinding means no local fields are
 * observed.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding2 extends ViewDataBinding {
    public final ImageView ivItemIcon;

    public final TextView tvItemTitle;

    public final TextView tvItemSubtitle;

    public final TextView tvItemContent;

    public ImageTextsBinding2(Object obj, View view, ImageView ivItemIcon, TextView tvItemTitle,
                              TextView tvItemSubtitle, TextView tvItemContent) {
        super(obj, view, 0);
        this.ivItemIcon = ivItemIcon;

        this.tvItemTitle = tvItemTitle;

        this.tvItemSubtitle = tvItemSubtitle;

        this.tvItemContent = tvItemContent;
    }
}
