/*
 * Abstract holder of a card layout's four views, a RoundImageView, an ImageView and two TextViews,
 * each set once by a subclass constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.RoundImageView;

public abstract class ImageCardBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final RoundImageView layout;

    public final TextView textView;

    public final TextView textViewTwo;

    /**
     * The first TextView argument becomes textView and the second textViewTwo; the 0 passed up
     * means no observable fields are watched.
     */
    public ImageCardBinding(Object obj, View view, TextView textView2, RoundImageView roundImageView, TextView textView3, ImageView imageView2) {
        super(obj, view, 0);
        this.textView = textView2;
        this.layout = roundImageView;
        this.textViewTwo = textView3;
        this.imageView = imageView2;
    }
}
