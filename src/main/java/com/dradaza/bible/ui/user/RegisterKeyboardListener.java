/*
 * Changes the register screen when the soft keyboard appears or hides. While the keyboard is
 * shown, loginTip and accountTip are gone and the forget-password button is visible; when it
 * hides, the reverse applies.
 */
package com.dradaza.bible.ui.user;

import com.dradaza.bible.utils.FullScreenInputNoting;

public final class RegisterKeyboardListener implements FullScreenInputNoting.InputShowListener {
    public final RegisterActivity activity;

    @Override // com.dradaza.bible.utils.FullScreenInputNoting.InputShowListener
    public final void inputShow(int statusBarHeight, boolean isShow) {
        if (isShow) {
            this.activity.binding.loginTip.setVisibility(8);
            this.activity.binding.accountTip.setVisibility(8);
            // The button is not a binding field, so it is looked up by id from the binding root on
            // every call; 8 is View.GONE and 0 is View.VISIBLE.
            this.activity.binding.getRoot().findViewById(com.bible.holybible.nkjv.dailyverse.R.id.forget_passwrod_btn).setVisibility(0);
            return;
        }
        this.activity.binding.loginTip.setVisibility(0);
        this.activity.binding.accountTip.setVisibility(0);
        this.activity.binding.getRoot().findViewById(com.bible.holybible.nkjv.dailyverse.R.id.forget_passwrod_btn).setVisibility(8);
    }

    public RegisterKeyboardListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }
}
