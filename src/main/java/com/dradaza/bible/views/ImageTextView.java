/*
 * Wraps TextView compound drawables: each setter places one drawable at its intrinsic size on one
 * side.
 */
package com.dradaza.bible.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text with an icon on its left or right side. */
public class ImageTextView extends AppCompatTextView {
    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftImage(int resId) {
        // Every setter replaces all four sides, so setting one side clears any other. A resource
        // id of 0 means no drawable there.
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * Passing null removes the left drawable along with the rest.
     */
    public void setLeftImage(android.graphics.drawable.Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setRightImage(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
    }

    public void setTopImage(int resId) {
        setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
    }
}
