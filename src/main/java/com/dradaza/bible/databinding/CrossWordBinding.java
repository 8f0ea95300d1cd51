/*
 * Holds typed references to the views of a crossword screen layout so code can reach them without
 * looking each one up by id. The class is abstract, so it is only used through a subclass that
 * passes the views to the constructor, which stores each in a public final field that never
 * changes afterwards. Nothing here binds data or tracks observable values, so any text or image
 * these views show is set by callers directly through the fields.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradaza.bible.views.crossword.CrossInputView;

/**
 * Adds no binding logic of its own; its only job is to keep the twenty view references a subclass
 * supplies.
 */
public abstract class CrossWordBinding extends ViewDataBinding {

    public final FrameLayout rootFrame;

    public final CrossInputView crossInputView;

    public final ImageView backImage;

    public final ImageView hintImage;

    public final ImageView clearImage;

    public final ImageView checkImage;

    public final ImageView undoImage;

    public final LinearLayout keyboardLayout;

    public final LinearLayout toolbarLayout;

    public final LinearLayout bottomLayout;

    public final RecyclerView keyList;

    public final TextView titleText;

    public final TextView timeText;

    public final TextView scoreText;

    public final TextView levelText;

    public final TextView wordText;

    public final TextView tipText;

    public final TextView answerText;

    public final TextView progressText;

    public final TextView statusText;

    /**
     * Copies each argument to the field of the same name with no null check, so a null view passed
     * in stays null in its field and fails only when used.
     */
    public CrossWordBinding(Object bindingComponent, View contentView,
            android.widget.FrameLayout rootFrame, com.dradaza.bible.views.crossword.CrossInputView crossInputView,
            android.widget.ImageView backImage, android.widget.ImageView hintImage,
            android.widget.ImageView clearImage, android.widget.ImageView checkImage,
            android.widget.ImageView undoImage, android.widget.LinearLayout keyboardLayout,
            android.widget.LinearLayout toolbarLayout, android.widget.LinearLayout bottomLayout,
            androidx.recyclerview.widget.RecyclerView keyList, android.widget.TextView titleText,
            android.widget.TextView timeText, android.widget.TextView scoreText,
            android.widget.TextView levelText, android.widget.TextView wordText,
            android.widget.TextView tipText, android.widget.TextView answerText,
            android.widget.TextView progressText, android.widget.TextView statusText) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields, so no change
        // listeners are registered for it.
        super(bindingComponent, contentView, 0);
        this.rootFrame = rootFrame;
        this.crossInputView = crossInputView;
        this.backImage = backImage;
        this.hintImage = hintImage;
        this.clearImage = clearImage;
        this.checkImage = checkImage;
        this.undoImage = undoImage;
        this.keyboardLayout = keyboardLayout;
        this.toolbarLayout = toolbarLayout;
        this.bottomLayout = bottomLayout;
        this.keyList = keyList;
        this.titleText = titleText;
        this.timeText = timeText;
        this.scoreText = scoreText;
        this.levelText = levelText;
        this.wordText = wordText;
        this.tipText = tipText;
        this.answerText = answerText;
        this.progressText = progressText;
        this.statusText = statusText;
    }
}
