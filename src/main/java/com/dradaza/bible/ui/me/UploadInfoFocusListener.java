/*
 * Validates the user name on MultiEditionUploadInfoActivity each time the attached field loses
 * focus; gaining focus does nothing.
 */
package com.dradaza.bible.ui.me;

import android.view.View;

public final class UploadInfoFocusListener implements View.OnFocusChangeListener {
    public final MultiEditionUploadInfoActivity activity;

    public UploadInfoFocusListener(MultiEditionUploadInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.validateUserName();
        }
    }
}
