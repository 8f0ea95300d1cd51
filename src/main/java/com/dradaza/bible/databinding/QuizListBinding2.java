/*
 * Abstract holder of a quiz list layout's seven views, including its RecyclerView, each final and
 * set once by a subclass constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuizListBinding2 extends ViewDataBinding {

    public final LinearLayout frameContainer;

    public final FrameLayout frameLayout;

    public final TextView layoutText;

    public final TextView layoutTwoText;

    public final RecyclerView recyclerView;

    public final TextView textView;

    public final TextView textViewTwo;

    /**
     * The LinearLayout argument becomes frameContainer; of the four TextViews the first two go to
     * layoutText and layoutTwoText and the last two to textView and textViewTwo. Passing 0 up
     * means no observable fields are tracked.
     */
    public QuizListBinding2(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2, RecyclerView recyclerView, TextView textView3, TextView textView4, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.frameContainer = linearLayout;
        this.layoutText = textView;
        this.layoutTwoText = textView2;
        this.recyclerView = recyclerView;
        this.textView = textView3;
        this.textViewTwo = textView4;
        this.frameLayout = frameLayout;
    }
}
