/*
 * Binds a section with a words title and list plus quiz and crossword entries, each entry with a
 * container, a title and a hint. The constructor maps 11 slots, hands slots 1 to 10 to
 * HomeQuickPartBinding, clears the root LinearLayout's tag, stores itself on the view and calls
 * invalidateAll. mDirtyFlags is the only state, and executeBindings only resets it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bible.holybible.nkjv.dailyverse.R;

public final class WordsGamesBinding extends HomeQuickPartBinding {
    /**
     * Slots 1 to 10 come from view ids, and slot 0 is the root, so there are 11 slots.
     */
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_topic_layout, 1);
        sparseIntArray.put(R.id.tv_words_title, 2);
        sparseIntArray.put(R.id.rv_words, 3);
        sparseIntArray.put(R.id.tv_games_title, 4);
        sparseIntArray.put(R.id.ll_quiz_enter, 5);
        sparseIntArray.put(R.id.tv_quiz_enter, 6);
        sparseIntArray.put(R.id.tv_quiz_enter_hint, 7);
        sparseIntArray.put(R.id.ll_crossword_enter, 8);
        sparseIntArray.put(R.id.tv_crossword_enter, 9);
        sparseIntArray.put(R.id.tv_crossword_enter_hint, 10);
    }

    public WordsGamesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIds));
    }

    private WordsGamesBinding(DataBindingComponent bindingComponent, View view, Object[] DEF) {
        // Arguments follow the superclass order: the crossword entry (8) first, then the quiz
        // entry (5), the topic layout (1) and the list (3), then six text views.
        super(bindingComponent, view, (LinearLayout) DEF[8], (LinearLayout) DEF[5], (LinearLayout) DEF[1], (RecyclerView) DEF[3], (TextView) DEF[9], (TextView) DEF[10], (TextView) DEF[4], (TextView) DEF[6], (TextView) DEF[7], (TextView) DEF[2]);
        // -1 reads as pending until invalidateAll below sets 1.
        this.mDirtyFlags = -1;
        ((LinearLayout) DEF[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        // Sets bit 1 under the same lock that hasPendingBindings() and executeBindings() use, so the long is never read
        // half-written.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // No view values are set here. Clearing the flag makes hasPendingBindings false until the
        // next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
