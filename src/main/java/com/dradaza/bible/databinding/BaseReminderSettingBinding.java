/*
 * Holds typed references to the twelve views of a reminder-setting screen and a slot for the
 * EncourageModel that fills its texts. A concrete subclass such as ReminderSettingBinding locates
 * the views in the inflated layout and passes them to this constructor. It also implements
 * setEncourage, which stores the model and schedules a rebind.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dradaza.bible.entity.EncourageModel;

public abstract class BaseReminderSettingBinding extends ViewDataBinding {

    /**
     * The subclass reads this field at bind time. Assigning it directly sets no dirty bit and
     * requests no rebind, so setEncourage is the call that makes the screen refresh.
     */
    public EncourageModel encourage;

    public final LottieAnimationView animationViewTop;
    public final ImageView backBtn;
    public final TextView descr1Text;
    public final TextView descr2Text;
    public final TextView continueBtn;
    public final ImageView reminderLine;
    public final LinearLayout settingLayout;
    public final ImageView turnIcon;
    public final TextView turnOnText;
    public final TextView returnBtn;
    public final TextView subTitleText;
    public final TextView titleText;

    /**
     * The arguments come in a different order from the field declarations, so a caller must follow
     * this parameter list. Most slots are TextViews, so a misordered call still compiles.
     */
    public BaseReminderSettingBinding(Object bindingComponent, View view, LottieAnimationView animationViewTop, ImageView backBtn, TextView descr1Text, TextView descr2Text, TextView continueBtn, ImageView reminderLine, LinearLayout settingLayout, ImageView turnIcon, TextView turnOnText, TextView returnBtn, TextView subTitleText, TextView titleText) {
        // The 0 is the count of observed local fields; this layout has no included bindings or
        // observables to track.
        super(bindingComponent, view, 0);
        this.animationViewTop = animationViewTop;
        this.backBtn = backBtn;
        this.descr1Text = descr1Text;
        this.descr2Text = descr2Text;
        this.continueBtn = continueBtn;
        this.reminderLine = reminderLine;
        this.settingLayout = settingLayout;
        this.turnIcon = turnIcon;
        this.turnOnText = turnOnText;
        this.returnBtn = returnBtn;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    public abstract void setEncourage(EncourageModel encourageModel);
}
