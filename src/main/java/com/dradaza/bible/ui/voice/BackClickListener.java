/*
 * Click listener that makes a tap on the bound view act like the Back key on the voice playing
 * screen.
 */
package com.dradaza.bible.ui.voice;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final VoicePlayingActivity activity;

    public BackClickListener(VoicePlayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
