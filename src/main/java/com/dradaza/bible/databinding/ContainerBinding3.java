/*
 * Abstract binding that keeps a ViewGroup container and an untyped item object.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {
    public final ViewGroup container;
    public final Object item;

    /**
     * Unlike the bases that pass 0, this one forwards i to ViewDataBinding as the local field
     * count.
     */
    public ContainerBinding3(Object obj, View view, int i, ViewGroup viewGroup, Object obj2) {
        super(obj, view, i);
        container = viewGroup;
        item = obj2;
    }
}
