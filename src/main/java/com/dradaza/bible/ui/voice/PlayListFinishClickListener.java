/*
 * Click listener that closes the play list screen by finishing its activity when the bound view is
 * tapped.
 */
package com.dradaza.bible.ui.voice;

import android.view.View;

public final class PlayListFinishClickListener implements View.OnClickListener {
    public final PlayListActivity activity;

    public PlayListFinishClickListener(PlayListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
