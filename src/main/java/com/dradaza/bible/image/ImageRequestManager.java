package com.dradaza.bible.image;

import android.content.Context;

import com.bumptech.glide.i;
import com.bumptech.glide.j;
import com.bumptech.glide.manager.h;
import com.bumptech.glide.manager.l;
import com.bumptech.glide.request.g;

public final class ImageRequestManager extends j {
    public ImageRequestManager(com.bumptech.glide.c baseGlide, h connectivityMonitorFactory, l treeNode, Context clientContext) {
        super(baseGlide, connectivityMonitorFactory, treeNode, clientContext);
    }

    /**
     * Every builder from this manager is an ImageRequestBuilder. The casts in b, c, e and f depend
     * on this.
     */
    @Override
    public final i a(Class cls) {
        return new ImageRequestBuilder<>(a_4, this, cls, b);
    }

    @Override
    public final i b() {
        return (ImageRequestBuilder) super.b();
    }

    @Override
    public final i c() {
        return (ImageRequestBuilder) super.c();
    }

    @Override
    public final i e(Integer num) {
        return (ImageRequestBuilder) super.e(num);
    }

    @Override
    public final i f(String str) {
        return (ImageRequestBuilder) super.f(str);
    }

    /**
     * Stored options are always ImageRequestOptions. Any other type is first applied to a new
     * ImageRequestOptions.
     */
    @Override
    public final void i(g options) {
        if (options instanceof ImageRequestOptions) {
            super.i((ImageRequestOptions) options);
            return;
        }
        super.i(new ImageRequestOptions().applyOptions(options));
    }
}
