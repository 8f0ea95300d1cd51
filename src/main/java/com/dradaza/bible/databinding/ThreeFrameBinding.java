package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds three FrameLayouts handed in by a subclass and stored in argument order; with 0 local
 * fields it observes nothing.
 */
public abstract class ThreeFrameBinding extends ViewDataBinding {

    public final FrameLayout flFirst;

    public final FrameLayout flSecond;

    public final FrameLayout flThird;

    /**
     * The parameters share one type, so passing them in another order compiles but swaps the
     * fields.
     */
    public ThreeFrameBinding(Object _bindingComponent, View _root,
                             FrameLayout flFirst,
                             FrameLayout flSecond,
                             FrameLayout flThird) {
        super(_bindingComponent, _root, 0);

        this.flFirst = flFirst;

        this.flSecond = flSecond;

        this.flThird = flThird;
    }

}
