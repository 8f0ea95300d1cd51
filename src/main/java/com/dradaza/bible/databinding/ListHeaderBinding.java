/*
 * Abstract binding that holds three views, a ViewGroup container and two untyped objects, all
 * supplied by a subclass.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final View headerView;
    public final View footerView;
    public final View dividerView;
    public final Object extraHolder;
    public final Object dataHolder;
    public final ViewGroup container;

    /**
     * Parameter order differs from field order: viewGroup goes to container, obj2 to dataHolder,
     * view3 to headerView, view4 to footerView, obj5 to extraHolder and view6 to dividerView,
     * while i is the local field count.
     */
    public ListHeaderBinding(Object obj, View view, int i, ViewGroup viewGroup, Object obj2, View view3,
                                View view4, Object obj5, View view6) {
        super(obj, view, i);
        headerView = view3;
        footerView = view4;
        dividerView = view6;
        extraHolder = obj5;
        dataHolder = obj2;
        container = viewGroup;
    }
}
