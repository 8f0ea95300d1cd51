/*
 * Keeps references to the views of a dated share card: a date frame, three images and seven text
 * views. A subclass finds the views and passes them in, and the constructor stores each in a final
 * field. ViewDataBinding gets 0, so no observable fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the binding ShareCardBinding6 builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class ShareStyleDateBinding extends ViewDataBinding {
    public final FrameLayout flShareDate;
    public final ImageView ivShareBorder;
    public final ImageView ivShareIcon;
    public final ImageView ivShareLineBorder;
    public final TextView tvShareApp;
    public final TextView tvShareContent;
    public final TextView tvShareDate;
    public final TextView tvShareDateDate;
    public final TextView tvShareDateDay;
    public final TextView tvShareFooter;
    public final TextView tvShareGoogle;

    /**
     * tvShareDate, tvShareDateDate and tvShareDateDay are adjacent TextView parameters with
     * near-identical names, and the subclass must pass them in exactly the order shown.
     */
    public ShareStyleDateBinding(Object bindingComponent, View view, FrameLayout flShareDate, ImageView ivShareBorder, ImageView ivShareIcon, ImageView ivShareLineBorder, TextView tvShareApp, TextView tvShareContent, TextView tvShareDate, TextView tvShareDateDate, TextView tvShareDateDay, TextView tvShareFooter, TextView tvShareGoogle) {
        super(bindingComponent, view, 0);
        this.flShareDate = flShareDate;
        this.ivShareBorder = ivShareBorder;
        this.ivShareIcon = ivShareIcon;
        this.ivShareLineBorder = ivShareLineBorder;
        this.tvShareApp = tvShareApp;
        this.tvShareContent = tvShareContent;
        this.tvShareDate = tvShareDate;
        this.tvShareDateDate = tvShareDateDate;
        this.tvShareDateDay = tvShareDateDay;
        this.tvShareFooter = tvShareFooter;
        this.tvShareGoogle = tvShareGoogle;
    }
}
