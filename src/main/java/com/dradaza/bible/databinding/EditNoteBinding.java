/*
 * Keeps references to the views of a note layout: a root frame, a divider View, an input linear
 * layout, a LineEditText, an EditText and three text views, all supplied once by a subclass
 * constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.LineEditText;

public abstract class EditNoteBinding extends ViewDataBinding {

    public final FrameLayout frameRoot;

    public final View dividerView;

    public final LinearLayout layoutInput;

    public final LineEditText editNote;

    public final EditText editTitle;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    public EditNoteBinding(Object bindingComponent, View view, FrameLayout frameLayout, View view2, LinearLayout linearLayout, LineEditText lineEditText, EditText editText, TextView textView, TextView textView2, TextView textView3) {
        // Zero local fields are tracked; parameters map in order, so textView, textView2 and
        // textView3 become textFirst, textSecond and textThird.
        super(bindingComponent, view, 0);
        this.frameRoot = frameLayout;
        this.dividerView = view2;
        this.layoutInput = linearLayout;
        this.editNote = lineEditText;
        this.editTitle = editText;
        this.textFirst = textView;
        this.textSecond = textView2;
        this.textThird = textView3;
    }
}
