/*
 * Keeps final references to two FrameLayouts and seven TextViews named textOne through textSeven,
 * assigned once by the subclass constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the binding HomeOneDayPrayBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class HomeOneDayPrayBindingBase extends ViewDataBinding {
    public final FrameLayout flHomeCheckin;
    public final FrameLayout flHomePray;
    /**
     * The text fields are declared and passed out of numeric order: the third view argument lands
     * in textFour and the last one in textOne. A call written in numeric order would still compile
     * yet fill almost every text field with the wrong TextView.
     */
    public final TextView textFour;
    public final TextView textSix;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFive;
    public final TextView textSeven;
    public final TextView textOne;

    public HomeOneDayPrayBindingBase(Object bindingComponent, View view, FrameLayout flHomeCheckin, FrameLayout flHomePray, TextView textFour, TextView textSix, TextView textTwo, TextView textThree, TextView textFive, TextView textSeven, TextView textOne) {
        // No observable local fields are declared, so nothing is tracked for change.
        super(bindingComponent, view, 0);
        this.flHomeCheckin = flHomeCheckin;
        this.flHomePray = flHomePray;
        this.textFour = textFour;
        this.textSix = textSix;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFive = textFive;
        this.textSeven = textSeven;
        this.textOne = textOne;
    }
}
