/*
 * Holds references to the views of an audio player layout: play and next ImageViews, current time,
 * duration, speed and track title TextViews, and a progress SeekBar. A concrete subclass finds the
 * views and passes them to the constructor, which only stores them; this class binds no values
 * itself.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AudioPlayerBinding extends ViewDataBinding {

    public final ImageView ivPlay;

    public final TextView tvCurrentTime;

    public final TextView tvDuration;

    public final TextView tvSpeed;

    public final SeekBar seekBarProgress;

    public final ImageView ivNext;
    public final TextView tvTrackTitle;

    public AudioPlayerBinding(Object _bindingComponent, View _root,
                              ImageView ivPlay,
                              TextView tvCurrentTime,
                              TextView tvDuration,
                              TextView tvSpeed,
                              SeekBar seekBarProgress,
                              ImageView ivNext,
                              TextView tvTrackTitle
    ) {
        // The count 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);

        this.ivPlay = ivPlay;

        this.tvCurrentTime = tvCurrentTime;

        this.tvDuration = tvDuration;

        this.tvSpeed = tvSpeed;

        this.seekBarProgress = seekBarProgress;

        this.ivNext = ivNext;
        this.tvTrackTitle = tvTrackTitle;
    }

}
