/*
 * Click listener that sends every click straight to ReadMarkSuccessActivity's onBackPressed, so
 * the click behaves like the system back action.
 */
package com.dradaza.bible.ui.read;

import android.view.View;

public final class ReadMarkSuccessBackClickListener implements View.OnClickListener {
    public final ReadMarkSuccessActivity activity;

    public ReadMarkSuccessBackClickListener(ReadMarkSuccessActivity readMarkSuccessActivity) {
        this.activity = readMarkSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
