/*
 * Holds nine view references for one layout as public final fields, so a subclass that maps the
 * layout hands them all over in a single constructor call. No binding logic lives here, and the
 * ViewDataBinding hooks are left to subclasses.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AwardStatusBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final View dividerView;
    public final LinearLayout footerLayout;
    public final TextView footerText;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final TextView secondText;
    public final TextView titleView;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must follow
     * this signature; for example, the first TextView becomes titleView, not footerText.
     */
    public AwardStatusBinding(Object bindingComponent, View view, LinearLayout linearLayout,
            TextView textView, FrameLayout frameLayout, TextView textView2, FrameLayout frameLayout2,
            FrameLayout frameLayout3, LinearLayout linearLayout2, View view2, TextView textView3) {
        // The 0 tells ViewDataBinding that no observable fields are tracked locally.
        super(bindingComponent, view, 0);
        this.containerLayout = linearLayout;
        this.titleView = textView;
        this.firstFrame = frameLayout;
        this.secondText = textView2;
        this.secondFrame = frameLayout2;
        this.thirdFrame = frameLayout3;
        this.footerLayout = linearLayout2;
        this.dividerView = view2;
        this.footerText = textView3;
    }
}
