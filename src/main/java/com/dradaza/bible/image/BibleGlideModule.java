/*
 * Configures Glide when it initializes so that its disk cache sits under the app's cache root in
 * "/cache/image/", with Glide's default disk cache size.
 */
package com.dradaza.bible.image;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.dradaza.bible.utils.AppUtils;

public class BibleGlideModule extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        String myCacheDir = AppUtils.getCacheRootDirPath(context) + "/cache/image/";
        // DEFAULT_DISK_CACHE_SIZE keeps Glide's standard size limit, so only the cache location
        // changes.
        DiskLruCacheFactory cacheFactory = new DiskLruCacheFactory(myCacheDir, DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
        // 更换缓存目录
        builder.setDiskCache(cacheFactory);
    }
}
