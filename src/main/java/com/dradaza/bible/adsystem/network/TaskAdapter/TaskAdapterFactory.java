/*
 * Teaches Retrofit to return RequestAsyncTask from service methods by handing out a
 * TaskCallAdapter built from the declared type argument.
 */
package com.dradaza.bible.adsystem.network.TaskAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class TaskAdapterFactory extends CallAdapter.Factory {

    public static TaskAdapterFactory create() {
        return new TaskAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != RequestAsyncTask.class) {
            // Returning null tells Retrofit this factory does not handle the type, so it moves on
            // to other adapter factories.
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("return type must be parameterized");
        }

        // For RequestAsyncTask<Foo> this yields Foo, and for a wildcard such as ? extends Foo it
        // yields the bound Foo.
        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);

        return new TaskCallAdapter<>(responseType);
    }
}
