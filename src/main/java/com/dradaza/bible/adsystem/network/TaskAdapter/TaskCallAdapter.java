package com.dradaza.bible.adsystem.network.TaskAdapter;

import java.lang.reflect.Type;

import retrofit2.b;
import retrofit2.c;

public class TaskCallAdapter<R> implements c<R, RequestAsyncTask<R>> {

    private Type mResponseType;

    public TaskCallAdapter(Type responseType) {
        mResponseType = responseType;
    }

    @Override
    public Type responseType() {
        return mResponseType;
    }

    @Override
    public RequestAsyncTask<R> adapt(b<R> call) {
        TaskCall<R> mCall = new TaskCall<>(call);
        return new RequestAsyncTask<>(mCall);
    }
}
