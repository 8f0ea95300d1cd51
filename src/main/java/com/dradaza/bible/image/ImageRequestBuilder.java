package com.dradaza.bible.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.i;
import com.bumptech.glide.j;
import com.bumptech.glide.k;
import com.bumptech.glide.load.engine.l;
import com.bumptech.glide.load.o;
import com.bumptech.glide.request.f;

/**
 * Every override casts the parent's result to ImageRequestBuilder so chained calls keep this type.
 * The casts rely on the parent returning this class.
 */
public final class ImageRequestBuilder<TranscodeType> extends i {
    public ImageRequestBuilder(com.bumptech.glide.c glide, j requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final i F_2(com.bumptech.glide.request.a options) {
        return (ImageRequestBuilder) super.F_2(options);
    }

    /**
     * a goes through F_2 rather than the parent's a, so both entry points share one path.
     */
    @Override
    public final com.bumptech.glide.request.a a(com.bumptech.glide.request.a options) {
        return (ImageRequestBuilder) super.F_2(options);
    }

    @Override
    public final i L(f listener) {
        return (ImageRequestBuilder) super.L(listener);
    }

    @Override
    public final com.bumptech.glide.request.a D() {
        return (ImageRequestBuilder) super.D();
    }

    @Override
    public final i E(f listener) {
        return (ImageRequestBuilder) super.E(listener);
    }

    @Override
    public final i M(Integer resourceId) {
        return (ImageRequestBuilder) super.M(resourceId);
    }

    /**
     * Both N and O route through P instead of the parent's N or O. Any change to how a source is
     * set must go into P.
     */
    @Override
    public final i N(Object source) {
        return (ImageRequestBuilder) this.P(source);
    }

    @Override
    public final i O(String source) {
        return (ImageRequestBuilder) P(source);
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> c_4() {
        return (ImageRequestBuilder) super.c_4();
    }

    @Override
    public final i T(k transitionOptions) {
        return (ImageRequestBuilder) super.T(transitionOptions);
    }

    /**
     * clone simply returns c_4, so a change to copying belongs there.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return c_4();
    }

    @Override
    public final com.bumptech.glide.request.a i() {
        return (ImageRequestBuilder) super.i();
    }

    @Override
    public final com.bumptech.glide.request.a j(Drawable drawable) {
        return (ImageRequestBuilder) super.j(drawable);
    }

    @Override
    public final com.bumptech.glide.request.a m() {
        return (ImageRequestBuilder) super.m();
    }

    @Override
    public final com.bumptech.glide.request.a n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    public final com.bumptech.glide.request.a o() {
        return (ImageRequestBuilder) super.o();
    }

    /**
     * p and r pass false to B and C. Keep that flag in line with the parent's own overloads.
     */
    @Override
    public final com.bumptech.glide.request.a p(o transformation) {
        return (ImageRequestBuilder) B(transformation, false);
    }

    @Override
    public final com.bumptech.glide.request.a r(Class clazz, o transformation) {
        return (ImageRequestBuilder) C(clazz, transformation, false);
    }

    @Override
    public final com.bumptech.glide.request.a s(int first, int second) {
        return (ImageRequestBuilder) super.s(first, second);
    }

    @Override
    public final com.bumptech.glide.request.a h(int value) {
        return (ImageRequestBuilder) super.h(value);
    }

    @Override
    public final com.bumptech.glide.request.a t(int value) {
        return (ImageRequestBuilder) super.t(value);
    }

    @Override
    public final com.bumptech.glide.request.a u(Drawable drawable) {
        return (ImageRequestBuilder) super.u(drawable);
    }

    @Override
    public final com.bumptech.glide.request.a v() {
        return (ImageRequestBuilder) super.v();
    }

    @Override
    public final com.bumptech.glide.request.a d(Class clazz) {
        return (ImageRequestBuilder) super.d(clazz);
    }

    @Override
    public final com.bumptech.glide.request.a f(l strategy) {
        return (ImageRequestBuilder) super.f(strategy);
    }

    @Override
    public final com.bumptech.glide.request.a z(boolean flag) {
        return (ImageRequestBuilder) super.z(true);
    }

    @Override
    public final com.bumptech.glide.request.a g(com.bumptech.glide.load.resource.bitmap.l bitmapStrategy) {
        return (ImageRequestBuilder) super.g(bitmapStrategy);
    }

    @Override
    public final com.bumptech.glide.request.a x(com.bumptech.glide.load.j option, Object value) {
        return (ImageRequestBuilder) super.x(option, value);
    }

    @Override
    public final com.bumptech.glide.request.a y(com.bumptech.glide.load.i key) {
        return (ImageRequestBuilder) super.y(key);
    }

    /**
     * Like ImageRequestOptions.l, this only sets t and returns this without calling the parent.
     */
    @Override
    public final com.bumptech.glide.request.a l() {
        t = true;
        return this;
    }
}
