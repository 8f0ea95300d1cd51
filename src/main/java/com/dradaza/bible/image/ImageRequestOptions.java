package com.dradaza.bible.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.l;
import com.bumptech.glide.load.i;
import com.bumptech.glide.load.j;
import com.bumptech.glide.request.g;

/**
 * Every override casts the parent's result to ImageRequestOptions so chained calls keep this type.
 * The cast throws if the parent returns an object of a different class.
 */
public final class ImageRequestOptions extends g {

    /**
     * Hands the options to the parent's a and returns the result typed as ImageRequestOptions.
     * ImageRequestManager uses it to wrap options of any other type.
     */
    public final ImageRequestOptions applyOptions(com.bumptech.glide.request.a<?> options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public final com.bumptech.glide.request.a i() {
        return (ImageRequestOptions) super.i();
    }

    @Override
    public final com.bumptech.glide.request.a b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public final com.bumptech.glide.request.a c_4() {
        return (ImageRequestOptions) super.c_4();
    }

    /**
     * clone returns whatever c_4 returns, so both stay in step. Changing one without the other
     * gives two different copy behaviours.
     */
    @Override
    public final Object clone() throws CloneNotSupportedException {
        return (ImageRequestOptions) super.c_4();
    }

    @Override
    public final com.bumptech.glide.request.a j(Drawable drawable) {
        return (ImageRequestOptions) super.j(drawable);
    }

    @Override
    public final com.bumptech.glide.request.a D() {
        return (ImageRequestOptions) super.D();
    }

    /**
     * Unlike the other overrides, this one never calls the parent. It only sets t and returns this
     * same object.
     */
    @Override
    public final com.bumptech.glide.request.a l() {
        t = true;
        return this;
    }

    @Override
    public final com.bumptech.glide.request.a m() {
        return (ImageRequestOptions) super.m();
    }

    @Override
    public final com.bumptech.glide.request.a n() {
        return (ImageRequestOptions) super.n();
    }

    @Override
    public final com.bumptech.glide.request.a o() {
        return (ImageRequestOptions) super.o();
    }

    @Override
    public final com.bumptech.glide.request.a a(com.bumptech.glide.request.a options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public final com.bumptech.glide.request.a s(int first, int second) {
        return (ImageRequestOptions) super.s(first, second);
    }

    @Override
    public final com.bumptech.glide.request.a h(int value) {
        return (ImageRequestOptions) super.h(value);
    }

    @Override
    public final com.bumptech.glide.request.a t(int value) {
        return (ImageRequestOptions) super.t(value);
    }

    @Override
    public final com.bumptech.glide.request.a u(Drawable drawable) {
        return (ImageRequestOptions) super.u(drawable);
    }

    @Override
    public final com.bumptech.glide.request.a v() {
        return (ImageRequestOptions) super.v();
    }

    @Override
    public final com.bumptech.glide.request.a d(Class clazz) {
        return (ImageRequestOptions) super.d(clazz);
    }

    @Override
    public final com.bumptech.glide.request.a f(l strategy) {
        return (ImageRequestOptions) super.f(strategy);
    }

    @Override
    public final com.bumptech.glide.request.a z(boolean flag) {
        return (ImageRequestOptions) super.z(flag);
    }

    @Override
    public final com.bumptech.glide.request.a g(com.bumptech.glide.load.resource.bitmap.l bitmapStrategy) {
        return (ImageRequestOptions) super.g(bitmapStrategy);
    }

    @Override
    public final com.bumptech.glide.request.a x(j option, Object value) {
        return (ImageRequestOptions) super.x(option, value);
    }

    @Override
    public final com.bumptech.glide.request.a y(i key) {
        return (ImageRequestOptions) super.y(key);
    }
}
