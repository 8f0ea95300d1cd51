/*
 * Keeps references to the views of a share card, a CardView holding a frame, an image, an icon and
 * five text views, so the code filling the card needs no view lookups. The subclass finds the
 * views and passes them in, and the constructor stores each in a final field. The 0 passed to
 * ViewDataBinding means no observable fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the binding ShareCardBinding5 builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class ShareCardBaseBinding extends ViewDataBinding {
    public final CardView cardShare;
    public final FrameLayout flShareCardLayout;
    public final ImageView ivShareCardImage;
    public final ImageView ivShareIcon;
    public final LinearLayout llShareContentLayout;
    public final TextView tvShareApp;
    public final TextView tvShareContent;
    public final TextView tvShareDate;
    public final TextView tvShareGoogle;
    public final TextView tvShareTitle;

    /**
     * The last five parameters are all TextViews, so a swapped pair compiles and fills the wrong
     * text.
     */
    public ShareCardBaseBinding(Object bindingComponent, View view, CardView cardShare, FrameLayout flShareCardLayout, ImageView ivShareCardImage, ImageView ivShareIcon, LinearLayout llShareContentLayout, TextView tvShareApp, TextView tvShareContent, TextView tvShareDate, TextView tvShareGoogle, TextView tvShareTitle) {
        super(bindingComponent, view, 0);
        this.cardShare = cardShare;
        this.flShareCardLayout = flShareCardLayout;
        this.ivShareCardImage = ivShareCardImage;
        this.ivShareIcon = ivShareIcon;
        this.llShareContentLayout = llShareContentLayout;
        this.tvShareApp = tvShareApp;
        this.tvShareContent = tvShareContent;
        this.tvShareDate = tvShareDate;
        this.tvShareGoogle = tvShareGoogle;
        this.tvShareTitle = tvShareTitle;
    }
}
