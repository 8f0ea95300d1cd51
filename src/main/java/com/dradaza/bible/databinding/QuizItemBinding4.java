/*
 * Binds one quiz item layout: views are found by id and handed to the base, and a bit set records
 * what is stale. setQuizItem stores an item and sets its bit, executeBindings clears all bits
 * without writing to any view, and hasPendingBindings reports whether any bit is still set. Every
 * access to those bits holds the binding's lock.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bible.holybible.nkjv.dailyverse.R;

/**
 * Binding for view_quiz_item_layout: the root LinearLayout and 6 views found by id, passed to the base in its order.
 */
public final class QuizItemBinding4 extends QuizItemBinding3 {
    /**
     * Slot 0 of the array that mapBindings returns is the root, so these six ids take slots 1 to 6
     * and seven slots are requested.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * For example, invalidateAll sets 1, setQuizItem then makes 1|2 = 3, and executeBindings
     * returns it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.question_text, 1);
        viewIdMap.put(R.id.option_image, 2);
        viewIdMap.put(R.id.option_layout, 3);
        viewIdMap.put(R.id.check_image, 4);
        viewIdMap.put(R.id.wrong_image, 5);
        viewIdMap.put(R.id.hint_image, 6);
    }

    public QuizItemBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private QuizItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A view whose class differs from its cast throws ClassCastException here, and an id
        // absent from the layout leaves a null field.
        super(bindingComponent, view, (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /** Keeps the item; the layout's owner writes it to the views. */
    @Override
    public final void setQuizItem(com.dradaza.bible.entity.quiz.QuizItemBean quizItem) {
        this.mQuizItem = quizItem;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }
}
