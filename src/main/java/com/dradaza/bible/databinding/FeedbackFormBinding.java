package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds references to a feedback form's views: a submit Button, three CheckBoxes, three EditTexts
 * and five TextViews, set once in the constructor and exposed as final public fields. A concrete
 * subclass finds the views and must pass them in the constructor's order. Because the types
 * repeat, swapping two arguments of the same type compiles and quietly binds the wrong view. The
 * class observes no fields and binds no values.
 */
public abstract class FeedbackFormBinding extends ViewDataBinding {

    public final Button btnSubmit;

    public final CheckBox cbFirst;

    public final CheckBox cbSecond;

    public final CheckBox cbThird;

    public final EditText etFirst;

    public final EditText etSecond;

    public final EditText etThird;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    public final TextView tvFourth;

    public final TextView tvFifth;

    public FeedbackFormBinding(Object _bindingComponent, View _root,
                               Button btnSubmit,
                               CheckBox cbFirst,
                               CheckBox cbSecond,
                               CheckBox cbThird,
                               EditText etFirst,
                               EditText etSecond,
                               EditText etThird,
                               TextView tvFirst,
                               TextView tvSecond,
                               TextView tvThird,
                               TextView tvFourth,
                               TextView tvFifth
    ) {
        // 0 is the number of local observable fields this binding tracks.
        super(_bindingComponent, _root, 0);

        this.btnSubmit = btnSubmit;

        this.cbFirst = cbFirst;

        this.cbSecond = cbSecond;

        this.cbThird = cbThird;
        this.etFirst = etFirst;

        this.etSecond = etSecond;

        this.etThird = etThird;
        this.tvFirst = tvFirst;

        this.tvSecond = tvSecond;

        this.tvThird = tvThird;

        this.tvFourth = tvFourth;

        this.tvFifth = tvFifth;
    }
}
