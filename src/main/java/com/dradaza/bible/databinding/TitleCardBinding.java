/*
 * Abstract base holding a title TextView and a nested UserCircleCoverBinding for the card header.
 * Unlike the bases here that pass 0, it passes 1 to ViewDataBinding, reserving one local field
 * slot.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleCardBinding extends ViewDataBinding {
    public final UserCircleCoverBinding cardHeader;
    public final TextView               titleView;

    public TitleCardBinding(Object bindingComponent, View view, TextView textView, UserCircleCoverBinding userCircleCoverBinding) {
        super(bindingComponent, view, 1);
        this.titleView  = textView;
        this.cardHeader = userCircleCoverBinding;
    }
}
