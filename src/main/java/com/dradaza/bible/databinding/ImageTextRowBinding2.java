/*
 * Declares the abstract binding base for a row with an icon, a RelativeLayout container and three
 * text views. Each is stored as a final public field that concrete subclasses fill through this
 * constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding2 extends ViewDataBinding {
    public final ImageView mIcon;
    public final RelativeLayout mContainer;
    public final TextView mTitleText;
    public final TextView mSubtitleText;
    public final TextView mDescriptionText;

    public ImageTextRowBinding2(Object obj, View view, ImageView imageView, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3) {
        // Zero observed local fields are registered with ViewDataBinding.
        super(obj, view, 0);
        this.mIcon = imageView;
        this.mContainer = relativeLayout;
        this.mTitleText = textView;
        this.mSubtitleText = textView2;
        this.mDescriptionText = textView3;
    }
}
