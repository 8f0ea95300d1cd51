/*
 * Holds fifteen views of an input form: six linear layouts, two Material TextInputEditText fields,
 * two images and five text views, two of which are named as cancel and confirm buttons. A subclass
 * constructor supplies every view once, and callers read or wire them through the public final
 * fields. The class itself sets no listeners or values.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class InputFormBinding extends ViewDataBinding {

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final TextView buttonCancel;

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextView buttonConfirm;

    public final ImageView iconStart;

    public final ImageView iconEnd;

    public final LinearLayout layoutThird;

    public final LinearLayout layoutFourth;

    public final LinearLayout layoutFifth;

    public final LinearLayout layoutSixth;

    public final TextView labelFirst;

    public final TextView labelSecond;

    public final TextView labelThird;

    /**
     * Each parameter is assigned to the field of the same name, so a subclass must pass the views
     * in exactly this order.
     */
    public InputFormBinding(Object bindingComponent, View view, LinearLayout layoutFirst, LinearLayout layoutSecond, TextView buttonCancel, TextInputEditText inputFirst, TextInputEditText inputSecond, TextView buttonConfirm, ImageView iconStart, ImageView iconEnd, LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth, LinearLayout layoutSixth, TextView labelFirst, TextView labelSecond, TextView labelThird) {
        // A local field count of 0 registers no observable fields with ViewDataBinding.
        super(bindingComponent, view, 0);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.buttonCancel = buttonCancel;
        // TextInputEditText comes from the Material Components library and is an EditText
        // subclass.
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.buttonConfirm = buttonConfirm;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.layoutSixth = layoutSixth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
    }
}
