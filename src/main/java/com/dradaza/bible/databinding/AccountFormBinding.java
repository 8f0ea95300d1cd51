/*
 * Holds final references to the views of an address, city and country form, each as a label
 * TextView and a TextInputEditText input, with icons for address and country, grouped in their own
 * LinearLayout rows alongside title, hint, action and tip texts. The class is abstract, so it is
 * only built through a subclass, which passes every view to the constructor once; the fields are
 * final and never change afterwards.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AccountFormBinding extends ViewDataBinding {

    public final LinearLayout addressView;

    public final LinearLayout bottomView;

    public final TextView addressText;

    public final TextInputEditText addressEdit;

    public final TextInputEditText cityEdit;

    public final TextInputEditText countryEdit;

    public final ImageView countryIcon;

    public final ImageView addressIcon;

    public final LinearLayout cityView;

    public final LinearLayout countryView;

    public final LinearLayout contentLayout;

    public final LinearLayout formLayout;

    public final TextView cityText;

    public final LinearLayout topLayout;

    public final TextView countryText;

    public final TextView accountTip;

    public final TextView loginTip;

    public final TextView titleText;

    public final TextView hintText;

    public final TextView actionText;

    /**
     * The twenty view parameters are positional and follow the field order, so a subclass must
     * pass them in exactly this sequence; two neighbouring views of the same type, such as
     * cityEdit and countryEdit, would still compile if swapped and only show up as the wrong view
     * at run time.
     */
    public AccountFormBinding(Object obj, View view, LinearLayout addressView, LinearLayout bottomView, TextView addressText, TextInputEditText addressEdit,
            TextInputEditText cityEdit, TextInputEditText countryEdit, ImageView countryIcon, ImageView addressIcon, LinearLayout cityView, LinearLayout countryView,
            LinearLayout contentLayout, LinearLayout formLayout, TextView cityText, LinearLayout topLayout, TextView countryText, TextView accountTip,
            TextView loginTip, TextView titleText, TextView hintText, TextView actionText) {
        // The 0 tells ViewDataBinding that this binding reserves no local-field slots for
        // observation.
        super(obj, view, 0);
        this.addressView = addressView;
        this.bottomView = bottomView;
        this.addressText = addressText;
        this.addressEdit = addressEdit;
        this.cityEdit = cityEdit;
        this.countryEdit = countryEdit;
        this.countryIcon = countryIcon;
        this.addressIcon = addressIcon;
        this.cityView = cityView;
        this.countryView = countryView;
        this.contentLayout = contentLayout;
        this.formLayout = formLayout;
        this.cityText = cityText;
        this.topLayout = topLayout;
        this.countryText = countryText;
        this.accountTip = accountTip;
        this.loginTip = loginTip;
        this.titleText = titleText;
        this.hintText = hintText;
        this.actionText = actionText;
    }
}
