package com.dradaza.bible.image;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Loads an image into the background of a view and marks the view's tag with whether it succeeded.
 */
public final class BackgroundImageTarget extends com.bumptech.glide.request.target.d {
    public BackgroundImageTarget(View view) {
        super(view);
    }

    /**
     * On failure the given drawable still replaces the background. The tag is set to false so
     * callers can tell this case apart from a loaded image, which sets it to true.
     */
    @Override
    public final void onLoadFailed(Drawable drawable) {
        b_3.setBackground(drawable);
        b_3.setTag(com.bible.holybible.nkjv.dailyverse.R.id.glide_on_resource_ready, false);
    }

    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.d transition) {
        Drawable drawable = (Drawable) obj;
        b_3.setBackground(drawable);
        b_3.setTag(com.bible.holybible.nkjv.dailyverse.R.id.glide_on_resource_ready, true);
    }
}
