/*
 * Click listener that closes the play list detail screen by finishing its activity when the bound
 * view is tapped.
 */
package com.dradaza.bible.ui.voice;

import android.view.View;

public final class PlayListDetailFinishClickListener implements View.OnClickListener {
    public final PlayListDetailActivity activity;

    public PlayListDetailFinishClickListener(PlayListDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
