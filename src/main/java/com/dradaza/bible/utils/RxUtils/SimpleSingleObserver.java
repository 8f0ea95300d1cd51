package com.dradaza.bible.utils.RxUtils;

import io.reactivex.disposables.b;
import io.reactivex.f;

/**
 * Only onSuccess must be written; subscriptions and errors are ignored unless overridden.
 */
public abstract class SimpleSingleObserver<T> implements f<T> {

    @Override
    public void onSubscribe(b disposable) {
    }

    @Override
    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
    }
}
