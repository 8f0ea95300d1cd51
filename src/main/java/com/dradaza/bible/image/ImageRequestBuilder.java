/*
 * Extends Glide's RequestBuilder so that each option call returns an ImageRequestBuilder at run
 * time, and a request chain started from ImageRequestManager keeps this class to its end. Each
 * override calls the parent and casts the result, while the declared return type stays
 * RequestBuilder, so callers see the narrower type only through a cast. A cast succeeds only while
 * the parent returns an instance of this class, which holds when it returns this builder or a
 * clone of it. lock is the one override that returns the parent's result uncast.
 */
package com.dradaza.bible.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * TranscodeType is the resource class the request finally delivers, such as Drawable for
 * asDrawable or Bitmap for asBitmap.
 */
public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Built by ImageRequestManager.as with that manager's Glide and Context. The constructor adds
     * no state, so every setting lives in the parent.
     */
    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Merges the given options into this request; the result is cast back so the chain continues
     * on this class.
     */
    @Override
    public final RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(options);
    }

    /**
     * listener replaces any listeners set before, while addListener below appends to them.
     */
    @Override
    public final RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.listener(listener);
    }

    /**
     * Forbids Bitmap.Config.HARDWARE for decoded bitmaps, so their pixels can still be read by
     * software.
     */
    @Override
    public final RequestBuilder<TranscodeType> disallowHardwareConfig() {
        return (ImageRequestBuilder<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override
    public final RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        return (ImageRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    /**
     * resourceId is an Android resource id; the String and Object overloads below take other
     * models that Glide can load.
     */
    @Override
    public final RequestBuilder<TranscodeType> load(Integer resourceId) {
        return (ImageRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    /**
     * Both source overloads keep this builder's type.
     */
    @Override
    public final RequestBuilder<TranscodeType> load(Object source) {
        return (ImageRequestBuilder<TranscodeType>) super.load(source);
    }

    @Override
    public final RequestBuilder<TranscodeType> load(String source) {
        return (ImageRequestBuilder<TranscodeType>) super.load(source);
    }

    /**
     * Sets the animation played when the resource arrives; dontAnimate below turns it off instead.
     */
    @Override
    public final RequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.transition(transitionOptions);
    }

    /**
     * The copy keeps this class, so chained calls on it keep this type.
     */
    @Override
    public final ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * centerCrop always applies, while the optional variants below skip the transformation for a
     * resource type that has none registered instead of failing.
     */
    @Override
    public final RequestBuilder<TranscodeType> centerCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public final RequestBuilder<TranscodeType> error(Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.error(drawable);
    }

    @Override
    public final RequestBuilder<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public final RequestBuilder<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public final RequestBuilder<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Both apply the transformation as optional, like the parent's own optional overloads.
     */
    @Override
    public final RequestBuilder<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override
    public final <Y> RequestBuilder<TranscodeType> optionalTransform(Class<Y> clazz, Transformation<Y> transformation) {
        return (ImageRequestBuilder<TranscodeType>) super.optionalTransform(clazz, transformation);
    }

    /**
     * first and second are passed on as Glide's target width and height in pixels, in place of the
     * size measured from the view.
     */
    @Override
    public final RequestBuilder<TranscodeType> override(int first, int second) {
        return (ImageRequestBuilder<TranscodeType>) super.override(first, second);
    }

    /**
     * value is a drawable resource id shown when the load fails, the id form of error(Drawable)
     * above.
     */
    @Override
    public final RequestBuilder<TranscodeType> error(int value) {
        return (ImageRequestBuilder<TranscodeType>) super.error(value);
    }

    /**
     * value is a drawable resource id shown while the load is running.
     */
    @Override
    public final RequestBuilder<TranscodeType> placeholder(int value) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(value);
    }

    @Override
    public final RequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public final RequestBuilder<TranscodeType> dontAnimate() {
        return (ImageRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    /**
     * Restricts decoding to the given resource class.
     */
    @Override
    public final RequestBuilder<TranscodeType> decode(Class<?> clazz) {
        return (ImageRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @Override
    public final RequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * With flag true this request neither reads from nor writes to the memory cache.
     */
    @Override
    public final RequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (ImageRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @Override
    public final RequestBuilder<TranscodeType> downsample(DownsampleStrategy bitmapStrategy) {
        return (ImageRequestBuilder<TranscodeType>) super.downsample(bitmapStrategy);
    }

    /**
     * Stores a typed option for the decoders and loaders; Y ties the value to the option's type at
     * compile time.
     */
    @Override
    public final <Y> RequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (ImageRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * key becomes part of the cache key, so a changed key makes the same source load again.
     */
    @Override
    public final RequestBuilder<TranscodeType> signature(Key key) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(key);
    }

    /**
     * Like ImageRequestOptions.lock, this only marks the options locked.
     */
    @Override
    public final RequestBuilder<TranscodeType> lock() {
        return super.lock();
    }
}
