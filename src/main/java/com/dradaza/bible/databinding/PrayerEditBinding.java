/*
 * Abstract binding for an edit screen built around a ThoughtsEditText inside a PrayScrollView. It
 * also holds a CardView, close, mic, image, save and share icons, a progress bar, and text views
 * for title, hints, date, counts and the save label. It stores twenty-one views handed in by a
 * subclass and adds no behaviour of its own.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.PrayScrollView;
import com.dradaza.bible.views.ThoughtsEditText;

public abstract class PrayerEditBinding extends ViewDataBinding {
    public final TextView titleText;
    public final FrameLayout contentLayout;
    public final CardView cardView;
    public final ImageView closeIcon;
    public final TextView countText;
    public final LinearLayout toolsLayout;
    public final ImageView micIcon;
    public final FrameLayout imageLayout;
    public final LinearLayout bottomLayout;
    public final FrameLayout progressLayout;
    public final ImageView saveIcon;
    public final ImageView shareIcon;
    public final ProgressBar progressBar;
    public final PrayScrollView scrollView;
    public final ImageView imageIcon;
    public final ThoughtsEditText thoughtsEdit;
    public final TextView hintText;
    public final TextView dateText;
    public final TextView wordCountText;
    public final TextView saveText;
    public final TextView titleHintText;

    /**
     * Arguments arrive in field declaration order even where parameter names say otherwise:
     * bottomLayout2 is the CardView stored in cardView, bottomLayout222 goes to bottomLayout and
     * frameLayout22 goes to progressLayout. The seven TextView arguments fill titleText,
     * countText, hintText, dateText, wordCountText, saveText and titleHintText in sequence, and
     * swapping any two of them still compiles.
     */
    public PrayerEditBinding(Object obj, View view, TextView textView, FrameLayout frameLayout, CardView bottomLayout2, ImageView imageView, TextView textView3, LinearLayout linearLayout2, ImageView imageView3, FrameLayout frameLayout2, LinearLayout bottomLayout222, FrameLayout frameLayout22, ImageView imageView7, ImageView imageView8, ProgressBar progressBar, PrayScrollView scrollView, ImageView imageView5, ThoughtsEditText thoughtsEditText, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, 0);
        titleText = textView;
        contentLayout = frameLayout;
        cardView = bottomLayout2;
        closeIcon = imageView;
        countText = textView3;
        toolsLayout = linearLayout2;
        micIcon = imageView3;
        imageLayout = frameLayout2;
        bottomLayout = bottomLayout222;
        progressLayout = frameLayout22;
        saveIcon = imageView7;
        shareIcon = imageView8;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        imageIcon = imageView5;
        thoughtsEdit = thoughtsEditText;
        hintText = textView4;
        dateText = textView5;
        wordCountText = textView6;
        saveText = textView7;
        titleHintText = textView8;
    }
}
