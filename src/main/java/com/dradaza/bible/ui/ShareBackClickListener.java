/*
 * Forwards a click on its view to ShareSuccessActivity.onBackPressed, so it behaves like the
 * system back button.
 */
package com.dradaza.bible.ui;

import android.view.View;

public final class ShareBackClickListener implements View.OnClickListener {
    public final ShareSuccessActivity activity;

    public ShareBackClickListener(ShareSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
