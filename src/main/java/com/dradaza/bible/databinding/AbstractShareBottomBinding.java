/*
 * Data-binding base for the share sheet. It holds its views as public final fields, which the
 * constructor fills after passing the binding component and root view to ViewDataBinding with no
 * observed fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the binding ShareBottomBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class AbstractShareBottomBinding extends ViewDataBinding {
    /**
     * backArea is a plain View rather than a layout, so only View methods apply to it without a
     * cast.
     */
    public final View backArea;
    public final ImageView downloadIcon;
    public final TextView downloadText;
    public final LinearLayout llShareDownload;
    public final LinearLayout llShareFacebook;
    public final LinearLayout llShareInstagram;
    public final LinearLayout llShareMessager;
    public final LinearLayout llShareMore;
    public final LinearLayout llShareWhatsapp;

    public AbstractShareBottomBinding(Object bindingComponent, View view, View backArea, ImageView downloadIcon, TextView downloadText, LinearLayout llShareDownload, LinearLayout llShareFacebook, LinearLayout llShareInstagram, LinearLayout llShareMessager, LinearLayout llShareMore, LinearLayout llShareWhatsapp) {
        super(bindingComponent, view, 0);
        // Six LinearLayout parameters follow one another, from llShareDownload to llShareWhatsapp,
        // so swapped arguments still compile but bind the wrong views.
        this.backArea = backArea;
        this.downloadIcon = downloadIcon;
        this.downloadText = downloadText;
        this.llShareDownload = llShareDownload;
        this.llShareFacebook = llShareFacebook;
        this.llShareInstagram = llShareInstagram;
        this.llShareMessager = llShareMessager;
        this.llShareMore = llShareMore;
        this.llShareWhatsapp = llShareWhatsapp;
    }
}
