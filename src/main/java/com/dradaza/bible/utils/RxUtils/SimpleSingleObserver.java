/*
 * Base SingleObserver that lets subclasses implement only onSuccess. onSubscribe and onError do
 * nothing, so errors are swallowed and the Disposable is not kept.
 */
package com.dradaza.bible.utils.RxUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class SimpleSingleObserver<T> implements SingleObserver<T> {

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public abstract void onSuccess(T t);

    @Override
    public void onError(Throwable e) {
    }
}
