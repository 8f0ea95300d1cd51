package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the binding HomeEntranceBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class ContainerBinding2 extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public ContainerBinding2(Object bindingComponent, View view, LinearLayout rootLayout) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
    }
}
