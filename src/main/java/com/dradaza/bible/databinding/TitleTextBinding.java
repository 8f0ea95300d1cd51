/*
 * Abstract data-binding base that exposes a title TextView and a nested UserCircleCoverBinding
 * title bar.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    public final UserCircleCoverBinding titleBar;
    public final TextView titleText;

    public TitleTextBinding(
            final Object bindingComponent,
            final View root,
            final TextView titleText,
            final UserCircleCoverBinding titleBar) {
        // A count of 1 reserves one observable local field slot in ViewDataBinding, unlike the
        // other abstract bases here, which pass 0.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        this.titleBar = titleBar;
    }
}
