package com.dradaza.bible.image;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.e;
import com.dradaza.bible.utils.AppUtils;

public class BibleGlideModule extends com.bumptech.glide.module.a {

    @Override
    public final void a(Context context, com.bumptech.glide.d builder) {
        // Images are cached in /cache/image/ under the app's cache root, so clearing that root
        // also removes them.
        String myCacheDir = AppUtils.getCacheRootDirPath(context) + "/cache/image/";
        e cacheFactory = new e(myCacheDir);
        // 更换缓存目录
        builder.i = cacheFactory;
    }
}
