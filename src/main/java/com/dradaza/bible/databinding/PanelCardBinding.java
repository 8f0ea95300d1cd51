/*
 * Holds a card's views as final fields: an image inside its own FrameLayout parent, title, length,
 * tips and toDay texts, a frame and the parent and bottom RelativeLayouts.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelCardBinding extends ViewDataBinding {

    public final RelativeLayout bottomLayout;

    public final FrameLayout frameOne;

    public final ImageView imageView;

    public final FrameLayout imageViewParent;

    public final RelativeLayout parentLayout;

    public final TextView tips;

    public final TextView toDay;

    public final TextView tvLength;

    public final TextView tvTitle;

    /**
     * Parameter order differs from the field order, with imageView first and bottomLayout fourth,
     * so a subclass must follow this list; tvTitle and toDay are both TextView and would swap
     * without a compile error.
     */
    public PanelCardBinding(Object obj, View view, ImageView imageView, FrameLayout imageViewParent, RelativeLayout parentLayout, RelativeLayout bottomLayout, FrameLayout frameOne, TextView tips, TextView tvTitle, TextView toDay, TextView tvLength) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.imageViewParent = imageViewParent;
        this.parentLayout = parentLayout;
        this.bottomLayout = bottomLayout;
        this.frameOne = frameOne;
        this.tips = tips;
        this.tvTitle = tvTitle;
        this.toDay = toDay;
        this.tvLength = tvLength;
    }
}
