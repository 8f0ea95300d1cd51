/*
 * Keeps references to a text view, a frame and an image view, passed in by a subclass in that
 * order; the count of 0 tells the base class that no observable fields are tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextFrameImageBinding extends ViewDataBinding {
    public final FrameLayout frame;
    public final ImageView image;
    public final TextView text;

    public TextFrameImageBinding(Object obj, View view, TextView text, FrameLayout frame, ImageView image) {
        super(obj, view, 0);
        this.text = text;
        this.frame = frame;
        this.image = image;
    }
}
