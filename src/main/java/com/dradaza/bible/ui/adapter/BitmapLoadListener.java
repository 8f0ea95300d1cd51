/*
 * Glide request listener that shows a processed image in a share-image row's thumbnail, falling
 * back to the share_item_default drawable. On success it turns the drawable into a bitmap with
 * BitmapUtils.drawableToBitmap, passes it through OneDayImageManager.applyBadgeMask and sets it on
 * the holder's thumbnail. Load failures, exceptions and out-of-memory errors all end with the
 * default drawable.
 */
package com.dradaza.bible.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bible.holybible.nkjv.dailyverse.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dradaza.bible.manager.OneDayImageManager;
import com.dradaza.bible.utils.BitmapUtils;

public final class BitmapLoadListener implements RequestListener {
    public final ShareImageAdapter.ShareImageViewHolder holder;

    public BitmapLoadListener(ShareImageAdapter.ShareImageViewHolder holder2) {
        this.holder = holder2;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        this.holder.thumbnail.setImageResource(R.drawable.share_item_default);
        // Returning true tells Glide the listener has handled the failure, so Glide does not also
        // update the target itself.
        return true;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        try {
            this.holder.thumbnail.setImageBitmap(OneDayImageManager.applyBadgeMask(BitmapUtils.drawableToBitmap(drawable)));
        } catch (Exception e) {
            e.printStackTrace();
            this.holder.thumbnail.setImageResource(R.drawable.share_item_default);
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
            this.holder.thumbnail.setImageResource(R.drawable.share_item_default);
        }
        // True keeps Glide from also setting the raw drawable on the target, which would overwrite
        // the processed bitmap.
        return true;
    }
}
