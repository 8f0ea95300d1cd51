/*
 * Runs email validation when a field loses focus, on the screen selected by type. Type 0 casts the
 * held activity to MultiEditionUploadInfoActivity, and any other type casts it to LoginActivity.
 * Gaining focus does nothing. The type must match the activity passed in, or the cast throws
 * ClassCastException.
 */
package com.dradaza.bible.ui.me;

import android.view.View;

import com.dradaza.bible.ui.base.BaseActivity;
import com.dradaza.bible.ui.user.LoginActivity;

public final class FocusValidationListener implements View.OnFocusChangeListener {
    public final int type;
    public final BaseActivity activity;

    public FocusValidationListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (type) {
            case 0: {
                MultiEditionUploadInfoActivity activityInfo = (MultiEditionUploadInfoActivity) activity;
                if (!hasFocus) {
                    activityInfo.validateEmail();
                }
                break;
            }
            default: {
                LoginActivity loginActivity = (LoginActivity) activity;
                if (!hasFocus) {
                    loginActivity.validateEmail();
                }
                break;
            }
        }

    }
}
