/*
 * Restyles PrivacyPolicyDialog2 whenever its policy checkbox toggles. The checkbox and the
 * continue button swap between checked/enabled and normal/disabled drawables, and a text color is
 * reset. A Report_check event is then sent.
 */
package com.dradaza.bible.ui.dialog;

import com.dradaza.bible.utils.ColorAndMarketUtils;
import android.widget.CompoundButton;

import com.bible.holybible.nkjv.dailyverse.R;
import com.dradaza.bible.EventTracker;

public final class PolicyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PrivacyPolicyDialog2 dialog;

    public PolicyCheckedListener(PrivacyPolicyDialog2 privacyPolicyDialog) {
        this.dialog = privacyPolicyDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        PrivacyPolicyDialog2 privacyPolicyDialog2 = dialog;
        // dateText gets the same color on every toggle, whichever state is chosen.
        privacyPolicyDialog2.binding.dateText.setTextColor(ColorAndMarketUtils.getColor(R.color.color_938a8f));
        privacyPolicyDialog2.binding.checkBox.setBackgroundResource(z ? R.drawable.icon_welcome_policy_checkbox_checked : R.drawable.icon_welcome_policy_checkbox_normal);
        privacyPolicyDialog2.binding.titleText.setBackgroundResource(z ? R.drawable.policy_continue_enable : R.drawable.policy_continue_unenable);
        // The event fires on both checking and unchecking.
        EventTracker.getInstance().sendSimpleEvent("Report_check");
    }

}
