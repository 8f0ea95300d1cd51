/*
 * Glide RequestManager whose requests are built by ImageRequestBuilder and whose default options
 * are held as ImageRequestOptions. as is the one place builders are created; asBitmap, asDrawable
 * and both load overloads reach it through the parent and cast the result back. setRequestOptions
 * converts any other RequestOptions before storing them.
 */
package com.dradaza.bible.image;

import android.content.Context;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide baseGlide, Lifecycle connectivityMonitorFactory, RequestManagerTreeNode treeNode, Context clientContext) {
        super(baseGlide, connectivityMonitorFactory, treeNode, clientContext);
    }

    /**
     * Every builder from this manager is an ImageRequestBuilder. The casts in the overrides below depend
     * on this.
     */
    @Override
    public final <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> cls) {
        return new ImageRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public final RequestBuilder<Bitmap> asBitmap() {
        // Glide's asBitmap goes through as(Bitmap.class) and then applies bitmap decoding, so the
        // result is an ImageRequestBuilder.
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public final RequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public final RequestBuilder<Drawable> load(Integer num) {
        // The parent's load goes through asDrawable, so the cast rests on as above.
        return (ImageRequestBuilder<Drawable>) super.load(num);
    }

    @Override
    public final RequestBuilder<Drawable> load(String str) {
        return (ImageRequestBuilder<Drawable>) super.load(str);
    }

    @Override
    protected final void setRequestOptions(RequestOptions options) {
        if (options instanceof ImageRequestOptions) {
            super.setRequestOptions((ImageRequestOptions) options);
            return;
        }
        // Example: a plain RequestOptions with centerCrop is copied through applyOptions into a
        // fresh ImageRequestOptions, so the stored options keep centerCrop and also have this
        // class.
        super.setRequestOptions(new ImageRequestOptions().applyOptions(options));
    }
}
