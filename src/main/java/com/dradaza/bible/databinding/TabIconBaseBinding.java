/*
 * Abstract holder of twelve views for a tab icon layout. Subclasses pass in the views they find,
 * and the constructor stores each one in a final field so callers reach them without lookups.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ImageTextView;

public abstract class TabIconBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final FrameLayout secondFrameLayout;
    public final LinearLayout linearLayout;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;
    public final ImageTextView firstImageText;
    public final ImageTextView secondImageText;
    public final LinearLayout secondLinearLayout;
    public final ImageView imageView;
    public final TextView textView;

    /**
     * Stores each view argument as given, with no null check, so every field holds exactly what
     * the subclass passed.
     */
    public TabIconBaseBinding(Object bindingComponent, View root, FrameLayout frameLayout, FrameLayout secondFrameLayout, LinearLayout linearLayout, View firstView, View secondView, View thirdView, View fourthView, ImageTextView firstImageText, ImageTextView secondImageText, LinearLayout secondLinearLayout, ImageView imageView, TextView textView) {
        // 0 is the number of observable objects this binding watches, so no change listeners are
        // set up.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.linearLayout = linearLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.firstImageText = firstImageText;
        this.secondImageText = secondImageText;
        this.secondLinearLayout = secondLinearLayout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
