/*
 * Converts each Retrofit Call into a RequestAsyncTask by wrapping it in a TaskCall.
 */
package com.dradaza.bible.adsystem.network.TaskAdapter;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public class TaskCallAdapter<R> implements CallAdapter<R, RequestAsyncTask<R>> {

    private Type mResponseType;

    public TaskCallAdapter(Type responseType) {
        mResponseType = responseType;
    }

    @Override
    public Type responseType() {
        // Retrofit uses this type to choose the converter for the body.
        return mResponseType;
    }

    @Override
    public RequestAsyncTask<R> adapt(Call<R> call) {
        TaskCall<R> mCall = new TaskCall<>(call);
        return new RequestAsyncTask<>(mCall);
    }
}
