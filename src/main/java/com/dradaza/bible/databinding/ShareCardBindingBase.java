/*
 * Keeps references to the views of a share card layout, two images and six text views. The
 * constructor stores each in a final field from what the subclass found. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the binding ShareCardBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class ShareCardBindingBase extends ViewDataBinding {
    public final ImageView ivShareBorder;
    public final ImageView ivShareIcon;
    public final TextView tvShareApp;
    public final TextView tvShareContent;
    public final TextView tvShareDate;
    public final TextView tvShareFooter;
    public final TextView tvShareGoogle;
    public final TextView tvShareTitle;

    /**
     * The six TextView parameters are positional, so a swapped pair compiles and shows text in the
     * wrong place.
     */
    public ShareCardBindingBase(Object bindingComponent, View view, ImageView ivShareBorder, ImageView ivShareIcon, TextView tvShareApp, TextView tvShareContent, TextView tvShareDate, TextView tvShareFooter, TextView tvShareGoogle, TextView tvShareTitle) {
        super(bindingComponent, view, 0);
        this.ivShareBorder = ivShareBorder;
        this.ivShareIcon = ivShareIcon;
        this.tvShareApp = tvShareApp;
        this.tvShareContent = tvShareContent;
        this.tvShareDate = tvShareDate;
        this.tvShareFooter = tvShareFooter;
        this.tvShareGoogle = tvShareGoogle;
        this.tvShareTitle = tvShareTitle;
    }
}
