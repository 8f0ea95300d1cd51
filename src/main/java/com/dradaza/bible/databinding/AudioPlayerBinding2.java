/*
 * Keeps the player screen's views as final fields: cover images, title, book and author texts,
 * elapsed and total time labels, a SeekBar and a ProgressBar, and back, next, love, share and down
 * image buttons. A subclass builds it by passing every view, plus one nested binding, to the
 * constructor in a single call.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dradaza.bible.views.RoundImageView;

/**
 * Holds the audio player screen's views. progressLayout is a nested IconRowBinding rather than
 * a plain view.
 */
public abstract class AudioPlayerBinding2 extends ViewDataBinding {

    public final ImageView coverBg;

    public final LinearLayout layoutControl;

    public final TextView title;

    public final FrameLayout itemView;

    public final RoundImageView coverView;

    public final TextView currentTime;

    public final TextView durationTime;

    public final ImageView imageShare;

    public final TextView controlText;

    public final ImageView imageDown;

    public final TextView rollVerses;

    public final TextView book;

    public final ImageView imageBack;

    public final ImageView imageNext;

    public final ProgressBar itemProgress;

    public final ImageView imageLove;

    /**
     * Unlike the other fields this is a whole binding object, so code reaches the row's inner
     * views through its own fields.
     */
    public final IconRowBinding progressLayout;

    public final LinearLayout layoutList;

    public final TextView author;

    public final TextView subTitle;

    public final SeekBar seekProgress;

    public final TextView infoText;

    public final TextView tipText;

    /**
     * All 23 arguments after obj and the root view are positional and follow the field order; the
     * nested IconRowBinding must go in as the seventeenth.
     */
    public AudioPlayerBinding2(Object obj, View view, ImageView coverBg, LinearLayout layoutControl, TextView title, FrameLayout itemView, RoundImageView coverView,
            TextView currentTime, TextView durationTime, ImageView imageShare, TextView controlText, ImageView imageDown, TextView rollVerses, TextView book, ImageView imageBack,
            ImageView imageNext, ProgressBar itemProgress, ImageView imageLove, IconRowBinding progressLayout, LinearLayout layoutList, TextView author,
            TextView subTitle, SeekBar seekProgress, TextView infoText, TextView tipText) {
        // Passing 1 rather than the 0 used by the flat bindings in this package reserves one
        // local-field slot in ViewDataBinding; the nested progressLayout binding is the only
        // non-view member here.
        super(obj, view, 1);
        this.coverBg = coverBg;
        this.layoutControl = layoutControl;
        this.title = title;
        this.itemView = itemView;
        this.coverView = coverView;
        this.currentTime = currentTime;
        this.durationTime = durationTime;
        this.imageShare = imageShare;
        this.controlText = controlText;
        this.imageDown = imageDown;
        this.rollVerses = rollVerses;
        this.book = book;
        this.imageBack = imageBack;
        this.imageNext = imageNext;
        this.itemProgress = itemProgress;
        this.imageLove = imageLove;
        this.progressLayout = progressLayout;
        this.layoutList = layoutList;
        this.author = author;
        this.subTitle = subTitle;
        this.seekProgress = seekProgress;
        this.infoText = infoText;
        this.tipText = tipText;
    }
}
