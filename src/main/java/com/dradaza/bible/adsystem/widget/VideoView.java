/*
 * Adds a looping switch to the platform video view that restarts playback each time the video
 * completes.
 */
package com.dradaza.bible.adsystem.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The platform's video view that can also play its video over and over. */
public class VideoView extends android.widget.VideoView {
    private boolean looping;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        // Replaces any completion listener set earlier; the flag is read when playback ends, so a
        // later setLooping(false) stops the restart.
        setOnCompletionListener(mp -> {
            if (this.looping) {
                start();
            }
        });
    }
}
