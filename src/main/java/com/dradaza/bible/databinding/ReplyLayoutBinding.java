/*
 * Keeps the views of a reply form: one input field, four text views and a cancel view. The
 * constructor stores each in a final field from what the subclass found. ViewDataBinding gets 0,
 * so no observable fields are watched.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dradaza.bible.views.databinding.BindingAdapter;

/**
 * The base of the binding ReplyBinding builds; its constructor takes the bound views in the order the subclass passes them.
 */
public abstract class ReplyLayoutBinding extends ViewDataBinding {
    public final EditText inputField;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final View viewCancel;

    /**
     * The four TextViews are positional, so a swapped argument compiles and binds the wrong text
     * view.
     */
    public ReplyLayoutBinding(Object bindingComponent, View view, EditText inputField, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, View viewCancel) {
        super(bindingComponent, view, 0);
        this.inputField = inputField;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.viewCancel = viewCancel;
    }
}
