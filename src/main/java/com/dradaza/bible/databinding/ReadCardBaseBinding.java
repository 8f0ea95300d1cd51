/*
 * Abstract base holding final references to the views of a read card layout: six text views, two
 * plain views, a rounded container, a linear layout, a frame layout and a mask image. Subclasses
 * pass the views they map from the tree, and the constructor stores each one unchanged.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.RoundLinearLayout;

public abstract class ReadCardBaseBinding extends ViewDataBinding
{
    public final TextView firstText;
    public final TextView secondText;
    public final RoundLinearLayout roundLayout;
    public final View firstView;
    public final View secondView;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final LinearLayout linearLayout;
    public final FrameLayout frameLayout;
    public final TextView sixthText;
    public final ImageView ivMask;
    
    public ReadCardBaseBinding(Object component, View view, TextView firstText, TextView secondText,
            RoundLinearLayout roundLayout, View firstView, View secondView, TextView thirdText, TextView fourthText,
            TextView fifthText, LinearLayout linearLayout, FrameLayout frameLayout, TextView sixthText, ImageView ivMask) {
        // The zero tells ViewDataBinding that no observable fields are tracked. Nothing here is
        // null-checked, so a view missing from the layout leaves its field null.
        super(component, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.roundLayout = roundLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.sixthText = sixthText;
        this.ivMask = ivMask;
    }
}
