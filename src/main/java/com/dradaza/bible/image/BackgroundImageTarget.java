package com.dradaza.bible.image;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Loads an image into the background of a view and marks the view's tag with whether it succeeded.
 */
public final class BackgroundImageTarget extends com.bumptech.glide.request.target.CustomViewTarget<View, Drawable> {
    public BackgroundImageTarget(View view) {
        super(view);
    }

    /**
     * On failure the given drawable still replaces the background. The tag is set to false so
     * callers can tell this case apart from a loaded image, which sets it to true.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
        view.setBackground(drawable);
        view.setTag(com.bible.holybible.nkjv.dailyverse.R.id.glide_on_resource_ready, false);
    }

    /** The background is left as it is when the load is cleared. */
    @Override
    protected final void onResourceCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Drawable obj, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        Drawable drawable = obj;
        view.setBackground(drawable);
        view.setTag(com.bible.holybible.nkjv.dailyverse.R.id.glide_on_resource_ready, true);
    }
}
