/*
 * Abstract data-binding base that exposes title and subtitle TextViews, set once by the
 * constructor, and observes no local fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding2 extends ViewDataBinding {

    public final TextView subtitleText;
    public final TextView titleText;

    public TwoTextBinding2(
            final Object bindingComponent,
            final View root,
            final TextView titleText,
            final TextView subtitleText) {
        // The 0 means ViewDataBinding tracks no observable local fields for this binding.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
