/*
 * Keeps final references to a section with crossword and quiz entry rows (each with its title and
 * hint), a topic layout, a words RecyclerView and two section titles, all set once by the subclass
 * constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the binding WordsGamesBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class HomeQuickPartBinding extends ViewDataBinding {
    public final LinearLayout llCrosswordEnter;
    public final LinearLayout llQuizEnter;
    public final LinearLayout llTopicLayout;
    /**
     * rvWords is the only RecyclerView, and it gets no adapter or layout manager here, so it shows
     * nothing until one is attached elsewhere.
     */
    public final RecyclerView rvWords;
    public final TextView tvCrosswordEnter;
    public final TextView tvCrosswordEnterHint;
    public final TextView tvGamesTitle;
    public final TextView tvQuizEnter;
    public final TextView tvQuizEnterHint;
    public final TextView tvWordsTitle;

    public HomeQuickPartBinding(Object bindingComponent, View view, LinearLayout llCrosswordEnter, LinearLayout llQuizEnter, LinearLayout llTopicLayout, RecyclerView rvWords, TextView tvCrosswordEnter, TextView tvCrosswordEnterHint, TextView tvGamesTitle, TextView tvQuizEnter, TextView tvQuizEnterHint, TextView tvWordsTitle) {
        // The 0 declares no observable local fields to ViewDataBinding.
        super(bindingComponent, view, 0);
        this.llCrosswordEnter = llCrosswordEnter;
        this.llQuizEnter = llQuizEnter;
        this.llTopicLayout = llTopicLayout;
        this.rvWords = rvWords;
        this.tvCrosswordEnter = tvCrosswordEnter;
        this.tvCrosswordEnterHint = tvCrosswordEnterHint;
        this.tvGamesTitle = tvGamesTitle;
        this.tvQuizEnter = tvQuizEnter;
        this.tvQuizEnterHint = tvQuizEnterHint;
        this.tvWordsTitle = tvWordsTitle;
    }
}
