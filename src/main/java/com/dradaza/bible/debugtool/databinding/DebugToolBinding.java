/*
 * Declares a data-binding base class for the debug tool layout. It holds seven view references:
 * two API radio buttons and their group, three spinners and a start button. A generated
 * implementation finds these views and passes them to the constructor.
 */
package com.dradaza.bible.debugtool.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;

public abstract class DebugToolBinding extends ViewDataBinding {

    public final RadioButton apiRadioDebug;

    public final RadioGroup apiRadioGroup;

    public final RadioButton apiRadioRelease;

    public final Spinner countrySpinner;

    public final Spinner languageSpinner;

    public final Button startAppBtn;

    public final Spinner testGroupSpinner;

    public DebugToolBinding(Object bindingComponent, View view, RadioButton apiRadioDebug, RadioGroup apiRadioGroup, RadioButton apiRadioRelease, Spinner countrySpinner, Spinner languageSpinner, Button startAppBtn, Spinner testGroupSpinner) {
        // The zero tells ViewDataBinding there are no observable fields to track, so these view
        // references are the binding's only state.
        super(bindingComponent, view, 0);
        this.apiRadioDebug = apiRadioDebug;
        this.apiRadioGroup = apiRadioGroup;
        this.apiRadioRelease = apiRadioRelease;
        this.countrySpinner = countrySpinner;
        this.languageSpinner = languageSpinner;
        this.startAppBtn = startAppBtn;
        this.testGroupSpinner = testGroupSpinner;
    }
}
