/*
 * Holds the view references of a crossword list item for subclasses that do the binding: a frame
 * with status, count and difficulty texts, an info row and two state icons.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.entity.crossword.CrossWordBean;

/**
 * Base binding for a crossword list item. mCrossWord holds the bean for binding, and subclasses
 * supply setCrossWord.
 */
public abstract class CrosswordItemBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final TextView count;

    public final TextView crosswordDifficult;

    public final ImageView crosswordUnTry;

    public final ImageView crosswordWarning;

    public final LinearLayout infoLayout;

    public CrossWordBean mCrossWord;

    public final TextView status;

    public abstract void setCrossWord(CrossWordBean crosswordBean);

    /**
     * mCrossWord is left null here. count, crosswordDifficult and status are all TextViews, and
     * the two icons are both ImageViews, so a subclass that passes them in the wrong order still
     * compiles but binds the wrong views.
     */
    public CrosswordItemBinding(Object bindingComponent, View view, FrameLayout container, ImageView crosswordUnTry, ImageView crosswordWarning, TextView count, TextView crosswordDifficult, LinearLayout infoLayout, TextView status) {
        // The 0 tells ViewDataBinding that no local observable fields are watched.
        super(bindingComponent, view, 0);
        this.container = container;
        this.crosswordUnTry = crosswordUnTry;
        this.crosswordWarning = crosswordWarning;
        this.count = count;
        this.crosswordDifficult = crosswordDifficult;
        this.infoLayout = infoLayout;
        this.status = status;
    }
}
