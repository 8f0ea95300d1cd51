/*
 * Holds final references to the parts of an overlay layout: top and center views, left, right and
 * bottom FrameLayouts, and a ViewStubProxy for an include that stays uninflated until its stub is
 * inflated.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class OverlayBinding extends ViewDataBinding {
    public final FrameLayout leftLayout;
    public final FrameLayout rightLayout;

    public OverlayBinding(Object bindingComponent, View view, View topView, ViewStubProxy innerInclude, FrameLayout leftLayout, View centerView, FrameLayout rightLayout, FrameLayout bottomLayout) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, view, 0);
        this.topView = topView;
        this.innerInclude = innerInclude;
        this.leftLayout = leftLayout;
        this.centerView = centerView;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
    }
    public final FrameLayout bottomLayout;
    public final ViewStubProxy innerInclude;
    public final View centerView;
    public final View topView;
}
