/*
 * Holds references to three frame containers and one image view, all passed in by a subclass
 * through the constructor; the local field count of 0 means no observable data is tracked.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTripleBinding extends ViewDataBinding {
    public final FrameLayout frameOne;
    public final FrameLayout frameThree;
    public final FrameLayout frameTwo;
    public final ImageView imageView;

    public FrameTripleBinding(Object obj, View view, FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, ImageView imageView) {
        super(obj, view, 0);
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.frameThree = frameThree;
        this.imageView = imageView;
    }
}
