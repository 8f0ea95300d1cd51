/*
 * Exposes the comment edit field and its submit view, which a subclass reads out of its inflated
 * layout and passes in.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CommentInputBaseBinding extends ViewDataBinding {
    public final EditText commentEdit;
    public final TextView commentSubmit;

    public CommentInputBaseBinding(Object _bindingComponent, View _root, EditText commentEdit, TextView commentSubmit) {
        // The final 0 is the count of observable fields this binding tracks, so it tracks none.
        super(_bindingComponent, _root, 0);
        this.commentEdit = commentEdit;
        this.commentSubmit = commentSubmit;
    }
}
