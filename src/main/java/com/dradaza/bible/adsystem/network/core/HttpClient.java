package com.dradaza.bible.adsystem.network.core;

import com.google.gson.Gson;
import com.dradaza.bible.adsystem.network.TaskAdapter.TaskAdapterFactory;
import com.dradaza.bible.adsystem.network.core.ssl.SSLConfig;
import com.dradaza.bible.adsystem.network.interceptor.CommonHeaderInterceptor;
import com.dradaza.bible.adsystem.network.interceptor.CommonParamsInterceptor;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.s;
import okhttp3.t;
import okhttp3.w;

import retrofit2.a0;
import retrofit2.c;
import retrofit2.converter.gson.a;
import retrofit2.converter.scalars.k;
import retrofit2.e;
import retrofit2.g;
import retrofit2.r;
import retrofit2.v;
import retrofit2.z;

public class HttpClient {

    private String baseUrl;
    private t mCustomInterceptor;
    private HashMap<String, String> mCommonParams;
    private HashMap<String, String> mCommonHeader;
    private w mOkHttpClient;
    private a0 mRetrofit;

    private void initOkHttpClient() {

        w.a mBuilder = new w.a();
        mBuilder.b(20L);
        mBuilder.d(20L, TimeUnit.SECONDS);
        mBuilder.f(20L);

        mBuilder.a(new CommonHeaderInterceptor(mCommonHeader));
        mBuilder.a(new CommonParamsInterceptor(mCommonParams));

        mBuilder.c(SSLConfig.DEFAULT_VERIFIER);
        mBuilder.e(SSLConfig.DEFAULT_SSL_SOCKET_FACTORY, SSLConfig.DEFAULT_X509TRUSTMANAGER);

        t customInterceptor = mCustomInterceptor;
        if (customInterceptor != null) {
            mBuilder.a(customInterceptor);
        }

        mOkHttpClient = new w(mBuilder);
    }

    private void initRetrofit() {
        v mPlatform = v.c;
        List mConverterFactories = new ArrayList<>();
        List<c.a> mCallAdapterFactories = new ArrayList<>();

        String baseUrl = this.baseUrl;

        Objects.requireNonNull(baseUrl, "baseUrl == null");

        s.a mBuilder = new s.a();
        mBuilder.e(null, baseUrl);
        s mHttpUrl = mBuilder.b();

        List<String> pathSegments = mHttpUrl.g_3;

        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + mHttpUrl);
        }

        TaskAdapterFactory mTaskAdapterFactory = TaskAdapterFactory.create();
        Objects.requireNonNull(mTaskAdapterFactory, "factory == null");

        mCallAdapterFactories.add(mTaskAdapterFactory);
        mConverterFactories.add(new k());

        Gson gson = new Gson();

        mConverterFactories.add(new a(gson));

        w okHttpClient = mOkHttpClient;
        Objects.requireNonNull(okHttpClient, "client == null");

        Executor callbackExecutor = mPlatform.a();

        // Platform default call adapters follow the custom ones
        List<c.a> mAdapterFactories = new ArrayList<>(mCallAdapterFactories);
        g executorFactory = new g(callbackExecutor);
        mAdapterFactories.addAll(mPlatform.a ?
                Arrays.asList(new c.a[]{e.a_4, executorFactory}) :
                Collections.singletonList(executorFactory));


        List mConverterFactorieies = new ArrayList<>(
                mConverterFactories.size() + 1 + (mPlatform.a ? 1 : 0));
        mConverterFactorieies.add(new retrofit2.a());
        mConverterFactorieies.addAll(mConverterFactories);
        mConverterFactorieies.addAll(mPlatform.a ? Collections.singletonList(r.a)
                : Collections.emptyList());


        mRetrofit = new a0(okHttpClient, mHttpUrl,
                Collections.unmodifiableList(mConverterFactorieies),
                Collections.unmodifiableList(mAdapterFactories),
                callbackExecutor);
    }

    public <T> T createService(Class<T> service) {
        a0 main = mRetrofit;
        Objects.requireNonNull(main);
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(service);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ")
                        .append(candidate.getName());
                if (candidate != service) {
                    message.append(" which is an interface of ")
                            .append(service.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }

        if (main.g) {
            v platform = v.c;
            for (Method method : service.getDeclaredMethods()) {
                if (!platform.c(method) && !Modifier.isStatic(method.getModifiers())) {
                    main.b(method);
                }
            }
        }

        return (T) Proxy.newProxyInstance(service.getClassLoader(),
                new Class<?>[]{service}, new z(main, service));
    }

    private HttpClient(String baseUrl, t customInterceptor,
                       HashMap<String, String> commonParams, HashMap<String, String> commonHeader) {
        if (NetWorkCore.mAppInstance == null) {
            throw new RuntimeException("The network moudle is not init, please  NetWorkCore.init in application oncreate");
        }
        this.baseUrl = baseUrl;
        this.mCustomInterceptor = customInterceptor;
        this.mCommonParams = commonParams;
        this.mCommonHeader = commonHeader;
        initOkHttpClient();
        initRetrofit();
    }


    public static class Builder {

        private String baseUrl;
        private t mCustomInterceptor;
        private HashMap<String, String> mCommonParams;
        private HashMap<String, String> mCommonHeader;

        public HttpClient build() {
            return new HttpClient(baseUrl, mCustomInterceptor, mCommonParams, mCommonHeader);
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setCustomInterceptor(t customInterceptor) {
            this.mCustomInterceptor = customInterceptor;
            return this;
        }

        public Builder setCommonParams(HashMap<String, String> commonParams) {
            this.mCommonParams = commonParams;
            return this;
        }

        public Builder setCommonHeader(HashMap<String, String> commonHeader) {
            this.mCommonHeader = commonHeader;
            return this;
        }
    }

    public static Builder Builder() {
        return new Builder();
    }

}
