/*
 * Finishes the CheckinPointGetActivity it was built with when its view is clicked.
 */
package com.dradaza.bible.ui.checkin;

import android.view.View;

public final class CloseGetClickListener implements View.OnClickListener {
    public final CheckinPointGetActivity activity;

    public CloseGetClickListener(CheckinPointGetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
