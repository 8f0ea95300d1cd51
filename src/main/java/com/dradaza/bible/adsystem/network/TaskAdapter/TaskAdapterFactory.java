package com.dradaza.bible.adsystem.network.TaskAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.a0;
import retrofit2.c;

public class TaskAdapterFactory extends c.a {

    public static TaskAdapterFactory create() {
        return new TaskAdapterFactory();
    }

    @Override
    public c<?, ?> get(Type returnType, Annotation[] annotations, a0 retrofit) {
        if (c.a.getRawType(returnType) != RequestAsyncTask.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("return type must be parameterized");
        }

        Type responseType = c.a.getParameterUpperBound(0, (ParameterizedType) returnType);

        return new TaskCallAdapter<>(responseType);
    }
}
