/*
 * Holds the widgets of a scrolling form: a title, nine icons, seven numbered texts, a label, three
 * linear layouts, two frames, two plain views, a progress bar and the scroll view itself. Only
 * references are kept. A subclass passes every view through the constructor, and since 0 local
 * fields are registered, nothing here is observed or triggers a rebind on its own.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final ImageView iconEight;
    public final ImageView iconFive;
    public final ImageView iconFour;
    public final ImageView iconNine;
    public final ImageView iconOne;
    public final ImageView iconSeven;
    public final ImageView iconSix;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final TextView labelOne;
    public final LinearLayout layoutOne;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    /**
     * No expression is bound to it here, so any progress value must be set by whoever holds this
     * binding.
     */
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextView textEight;
    public final TextView textFive;
    public final TextView textFour;
    public final TextView textSeven;
    public final TextView textSix;
    public final TextView textThree;
    public final TextView textTwo;
    public final TextView titleText;
    public final View viewOne;
    public final View viewTwo;

    /**
     * The 27 widget parameters interleave their types in an order unlike the field declarations,
     * so a subclass must pass them in exactly this sequence; swapping two views of the same type,
     * such as textTwo and textThree, compiles but assigns the wrong widget.
     */
    public ScrollFormBinding(Object obj, View view, TextView titleText, ImageView iconOne, FrameLayout frameOne, ImageView iconTwo, TextView labelOne, ImageView iconThree, LinearLayout layoutOne, ImageView iconFour, TextView textTwo, TextView textThree, FrameLayout frameTwo, ImageView iconFive, ProgressBar progressBar, TextView textFour, ImageView iconSix, LinearLayout layoutTwo, ImageView iconSeven, TextView textFive, ScrollView scrollView, View viewOne, View viewTwo, TextView textSix, TextView textSeven, ImageView iconEight, LinearLayout layoutThree, ImageView iconNine, TextView textEight) {
        super(obj, view, 0);
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.frameOne = frameOne;
        this.iconTwo = iconTwo;
        this.labelOne = labelOne;
        this.iconThree = iconThree;
        this.layoutOne = layoutOne;
        this.iconFour = iconFour;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.frameTwo = frameTwo;
        this.iconFive = iconFive;
        this.progressBar = progressBar;
        this.textFour = textFour;
        this.iconSix = iconSix;
        this.layoutTwo = layoutTwo;
        this.iconSeven = iconSeven;
        this.textFive = textFive;
        this.scrollView = scrollView;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.iconEight = iconEight;
        this.layoutThree = layoutThree;
        this.iconNine = iconNine;
        this.textEight = textEight;
    }
}
