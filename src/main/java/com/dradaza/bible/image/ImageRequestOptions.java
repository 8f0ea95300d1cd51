/*
 * A RequestOptions subclass whose overrides call the parent and cast back to ImageRequestOptions,
 * so an options chain keeps this class at run time while still declaring RequestOptions.
 * ImageRequestManager.setRequestOptions stores options only in this class and creates one through
 * applyOptions when it is given any other kind. Each cast holds only while the parent returns this
 * object or a clone of it. lock is the one override that returns the parent's result uncast.
 */
package com.dradaza.bible.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Has no fields of its own; every setting lives in the parent.
 */
public final class ImageRequestOptions extends RequestOptions {

    /**
     * Does the same as apply but is declared to return ImageRequestOptions, so ImageRequestManager
     * can pass the result straight to setRequestOptions.
     */
    public final ImageRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }

    /**
     * centerCrop always applies, while the optional variants below skip it for resource types that
     * have no such transformation.
     */
    @Override
    public final RequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    /**
     * Clears the transformations set so far, including one added by centerCrop.
     */
    @Override
    public final RequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    /**
     * The copy keeps this class, so options built from it stay ImageRequestOptions.
     */
    @Override
    public final RequestOptions clone() {
        return (ImageRequestOptions) super.clone();
    }

    @Override
    public final RequestOptions error(Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    public final RequestOptions disallowHardwareConfig() {
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    public final RequestOptions lock() {
        return super.lock();
    }

    @Override
    public final RequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final RequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final RequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final RequestOptions apply(BaseRequestOptions<?> options) {
        return (ImageRequestOptions) super.apply(options);
    }

    /**
     * first and second are the target width and height in pixels.
     */
    @Override
    public final RequestOptions override(int first, int second) {
        return (ImageRequestOptions) super.override(first, second);
    }

    @Override
    public final RequestOptions error(int value) {
        return (ImageRequestOptions) super.error(value);
    }

    @Override
    public final RequestOptions placeholder(int value) {
        return (ImageRequestOptions) super.placeholder(value);
    }

    @Override
    public final RequestOptions placeholder(Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    /**
     * Turns off the transition animation for requests that use these options.
     */
    @Override
    public final RequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    public final RequestOptions decode(Class<?> clazz) {
        return (ImageRequestOptions) super.decode(clazz);
    }

    @Override
    public final RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * With flag true, requests using these options neither read from nor write to the memory
     * cache.
     */
    @Override
    public final RequestOptions skipMemoryCache(boolean flag) {
        return (ImageRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public final RequestOptions downsample(DownsampleStrategy bitmapStrategy) {
        return (ImageRequestOptions) super.downsample(bitmapStrategy);
    }

    @Override
    public final RequestOptions set(Option option, Object value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    /**
     * key becomes part of the cache key, so a changed key makes the same source load again.
     */
    @Override
    public final RequestOptions signature(Key key) {
        return (ImageRequestOptions) super.signature(key);
    }
}
