package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one GridLayout and two TextViews. Subclasses must pass them in this order.
 */
public abstract class GridBinding extends ViewDataBinding {
    public final GridLayout gridLayout;
    public final TextView firstText;
    public final TextView secondText;

    public GridBinding(Object bindingComponent, View view, GridLayout gridLayout,
            TextView firstText, TextView secondText) {
        // Local field count 0: no observable fields are tracked.
        super(bindingComponent, view, 0);
        this.gridLayout = gridLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
