/*
 * Click listener that passes a tap to the held activity's onBackPressed, so the tapped view acts
 * like the back button.
 */
package com.dradaza.bible.ui.me;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final PresentActiveSuccessActivity activity;

    public BackPressClickListener(PresentActiveSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
