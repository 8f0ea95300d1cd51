/*
 * Supplies a reusable Single transformer that subscribes the upstream on RxJava's io scheduler and
 * delivers its result on the Android main thread. Apply it with compose on any Single.
 */
package com.dradaza.bible.utils.RxUtils;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class RxSchedulersHelper {

    public static <T> SingleTransformer<T, T> io_main() {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                // subscribe on the background scheduler
                Scheduler ioScheduler = Schedulers.io();
                // Throws NullPointerException with this message if the scheduler is null, before
                // any subscription happens.
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                Single<T> subscribeOn = upstream.subscribeOn(ioScheduler);
                // observe on the main thread scheduler
                Scheduler mainScheduler = AndroidSchedulers.mainThread();
                Objects.requireNonNull(mainScheduler, "scheduler == null");
                // Because subscribeOn comes first, upstream work runs on io, and only the
                // downstream callbacks hop to the main thread.
                return subscribeOn.observeOn(mainScheduler);
            }
        };
    }
}
