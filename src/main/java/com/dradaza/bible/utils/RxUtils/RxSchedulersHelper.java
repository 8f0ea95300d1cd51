package com.dradaza.bible.utils.RxUtils;

import io.reactivex.android.schedulers.b;
import io.reactivex.c;
import io.reactivex.d;
import io.reactivex.h;
import io.reactivex.i;
import io.reactivex.internal.operators.single.e;
import io.reactivex.schedulers.a;

import java.util.Objects;

public class RxSchedulersHelper {

    /**
     * Wraps the upstream in the two scheduler operators, subscribe side first, then observe side.
     */
    public static <T> i<T, T> io_main() {
        return new i<T, T>() {
            @Override
            public h<T> apply(d<T> upstream) {
                // subscribe on the background scheduler
                c ioScheduler = a.a_4;
                // Fails fast with a NullPointerException if the scheduler field was never
                // initialised.
                Objects.requireNonNull(ioScheduler, "scheduler is null");
                e subscribeOn = new e<>(upstream, ioScheduler);
                // observe on the main thread scheduler
                b mainScheduler = io.reactivex.android.schedulers.a.a_4;
                Objects.requireNonNull(mainScheduler, "scheduler == null");
                return new io.reactivex.internal.operators.single.d<>(subscribeOn, mainScheduler);
            }
        };
    }
}
