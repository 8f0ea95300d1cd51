/*
 * Toolbar click listener that, like the back listener, calls ReadMarkSuccessActivity's
 * onBackPressed on every click.
 */
package com.dradaza.bible.ui.read;

import android.view.View;

public final class ReadMarkSuccessToolbarListener implements View.OnClickListener {
    public final ReadMarkSuccessActivity activity;

    public ReadMarkSuccessToolbarListener(ReadMarkSuccessActivity readMarkSuccessActivity) {
        this.activity = readMarkSuccessActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
