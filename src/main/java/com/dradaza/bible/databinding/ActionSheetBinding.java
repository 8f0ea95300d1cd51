/*
 * Holds the five views of an action sheet (like, block, report and cancel controls plus the like
 * label) as final public fields, so callers reach them directly instead of searching the view
 * tree.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionSheetBinding extends ViewDataBinding {

    public final LinearLayout blockUserBtn;
    public final TextView cancelBtn;
    public final LinearLayout likeBtn;
    public final TextView likeText;
    public final LinearLayout reportIssueBtn;
    public ActionSheetBinding(Object bindingComponent, View root, LinearLayout blockUserBtn, TextView cancelBtn, LinearLayout likeBtn, TextView likeText, LinearLayout reportIssueBtn) {
        // The zero tells ViewDataBinding that this layout observes no fields.
        super(bindingComponent, root, 0);
        this.blockUserBtn = blockUserBtn;
        this.cancelBtn = cancelBtn;
        this.likeBtn = likeBtn;
        this.likeText = likeText;
        this.reportIssueBtn = reportIssueBtn;
    }
}
