/*
 * Binds a recruitment form inside a ScrollView and hands all its views to the FeedbackFormBinding
 * superclass: name, email and affiliation fields with their labels, three contribution checkboxes
 * and a submit button. With no binding expressions, the dirty flag only records a requested
 * rebind; invalidateAll sets it and executeBindings clears it.
 */
package com.dradaza.bible.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bible.holybible.nkjv.dailyverse.R;

public final class RecruitFormBinding extends FeedbackFormBinding {

    /**
     * Ids map to slots 1 to 12; slot 0, the root ScrollView, is found by its binding tag.
     */
    public static final SparseIntArray idToViewMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToViewMap.put(R.id.tv_recruit_message, 1);
        idToViewMap.put(R.id.tv_recruit_name, 2);
        idToViewMap.put(R.id.et_recruit_name, 3);
        idToViewMap.put(R.id.tv_recruit_email, 4);
        idToViewMap.put(R.id.et_recruit_email, 5);
        idToViewMap.put(R.id.tv_recruit_affiliation, 6);
        idToViewMap.put(R.id.et_recruit_affiliation, 7);
        idToViewMap.put(R.id.tv_contribute_title, 8);
        idToViewMap.put(R.id.cb_recruit_audio, 9);
        idToViewMap.put(R.id.cb_recruit_quiz, 10);
        idToViewMap.put(R.id.cb_recruit_others, 11);
        idToViewMap.put(R.id.btn_recruit_submit, 12);
    }

    public RecruitFormBinding(DataBindingComponent bindingComponent, View view) {
        // 13 slots: the root plus the twelve id-mapped views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, idToViewMap));
    }

    private RecruitFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass argument order differs from the slot order. The submit button in slot 12
        // comes first, and the message label in slot 1 is eleventh; reordering these casts would
        // give each superclass parameter the wrong view.
        super(bindingComponent, view, (Button) bindings[12], (CheckBox) bindings[9], (CheckBox) bindings[11],
                (CheckBox) bindings[10], (EditText) bindings[7], (EditText) bindings[5], (EditText) bindings[3],
                (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[1],
                (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ScrollView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ends construction with one rebind scheduled, and that rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
