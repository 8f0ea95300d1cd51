/*
 * Finishes the CheckinPointDetailActivity it was built with when its view is clicked.
 */
package com.dradaza.bible.ui.checkin;

import android.view.View;

public final class CloseDetailClickListener implements View.OnClickListener{
    public final CheckinPointDetailActivity activity;

    public CloseDetailClickListener(CheckinPointDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
