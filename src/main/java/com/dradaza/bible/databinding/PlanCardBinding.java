/*
 * Holds a plan card's views as final fields: a cover image, title, subtitle, days, participants,
 * content and bibleRead texts, a star icon, a badge inside badgeLayout, and info, overlay and
 * finish layouts. A subclass sets them once through the constructor.
 */
package com.dradaza.bible.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlanCardBinding extends ViewDataBinding {

    public final FrameLayout badgeLayout;

    public final TextView badgeView;

    public final TextView contentView;

    public final ImageView coverView;

    public final TextView daysView;

    public final FrameLayout finishLayout;

    public final LinearLayout infoLayout;

    public final LinearLayout overlayLayout;

    public final TextView participantsView;

    public final ImageView starIcon;

    public final TextView bibleRead;

    public final TextView subTitle;

    public final TextView titleView;

    /**
     * The thirteen views are positional and do not follow the field order, with coverView first
     * and bibleRead last; many neighbouring arguments share the TextView type, so a mix-up still
     * compiles.
     */
    public PlanCardBinding(Object obj, View view, ImageView coverView, FrameLayout badgeLayout, LinearLayout infoLayout, TextView titleView, TextView subTitle, ImageView starIcon, TextView participantsView, TextView daysView, FrameLayout finishLayout, TextView badgeView, LinearLayout overlayLayout, TextView contentView, TextView bibleRead) {
        super(obj, view, 0);
        this.coverView = coverView;
        this.badgeLayout = badgeLayout;
        this.infoLayout = infoLayout;
        this.titleView = titleView;
        this.subTitle = subTitle;
        this.starIcon = starIcon;
        this.participantsView = participantsView;
        this.daysView = daysView;
        this.finishLayout = finishLayout;
        this.badgeView = badgeView;
        this.overlayLayout = overlayLayout;
        this.contentView = contentView;
        this.bibleRead = bibleRead;
    }
}
