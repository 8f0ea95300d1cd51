/*
 * Abstract base keeping final references to the views of a read item row: two plain views, two
 * linear layouts, two text views, a rounded image and an image-text view. The constructor only
 * stores what the subclass mapped and passes zero tracked observable fields to ViewDataBinding.
 * Because it overrides no pass methods, all of the pass logic lives in subclasses.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.ImageTextView;
import com.dradaza.bible.views.RoundImageView;

public abstract class ReadItemBaseBinding extends ViewDataBinding
{
    public final View firstView;
    public final View secondView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final TextView firstText;
    public final RoundImageView roundImage;
    public final TextView secondText;
    public final ImageTextView imageText;
    
    public ReadItemBaseBinding(Object component, View view, View firstView, View secondView, LinearLayout firstLayout,
            LinearLayout secondLayout, TextView firstText, RoundImageView roundImage, TextView secondText,
            ImageTextView imageText) {
        super(component, view, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstText = firstText;
        this.roundImage = roundImage;
        this.secondText = secondText;
        this.imageText = imageText;
    }
}
