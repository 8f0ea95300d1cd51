/*
 * Builds one configured OkHttp client and a Retrofit instance on top of it, then hands out service
 * implementations from that Retrofit. The Builder gathers the base URL, optional extra interceptor
 * and shared header and parameter maps, and the private constructor wires them in. Construction
 * fails unless NetWorkCore.mAppInstance was set beforehand. Services created here return
 * RequestAsyncTask through TaskAdapterFactory, and their bodies are converted by the scalars
 * converter or Gson.
 */
package com.dradaza.bible.adsystem.network.core;

import com.google.gson.Gson;
import com.dradaza.bible.adsystem.network.TaskAdapter.TaskAdapterFactory;
import com.dradaza.bible.adsystem.network.core.ssl.SSLConfig;
import com.dradaza.bible.adsystem.network.interceptor.CommonHeaderInterceptor;
import com.dradaza.bible.adsystem.network.interceptor.CommonParamsInterceptor;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpClient {

    private String baseUrl;
    private Interceptor mCustomInterceptor;
    private HashMap<String, String> mCommonParams;
    private HashMap<String, String> mCommonHeader;
    private OkHttpClient mOkHttpClient;
    private Retrofit mRetrofit;

    private void initOkHttpClient() {
        // Connect, read and write timeouts are each 20 seconds.
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        mBuilder.connectTimeout(20L, TimeUnit.SECONDS);
        mBuilder.readTimeout(20L, TimeUnit.SECONDS);
        mBuilder.writeTimeout(20L, TimeUnit.SECONDS);
        // OkHttp runs application interceptors in the order added: headers first, then common
        // parameters, then the optional custom interceptor, which therefore sees the request after
        // both have been applied.
        mBuilder.addInterceptor(new CommonHeaderInterceptor(mCommonHeader));
        mBuilder.addInterceptor(new CommonParamsInterceptor(mCommonParams));
        // Hostname checking and TLS trust both come from SSLConfig's defaults rather than OkHttp's
        // platform defaults.
        mBuilder.hostnameVerifier(SSLConfig.DEFAULT_VERIFIER);
        mBuilder.sslSocketFactory(SSLConfig.DEFAULT_SSL_SOCKET_FACTORY, SSLConfig.DEFAULT_X509TRUSTMANAGER);
        Interceptor customInterceptor = mCustomInterceptor;
        if (customInterceptor != null) {
            mBuilder.addInterceptor(customInterceptor);
        }
        mOkHttpClient = mBuilder.build();
    }

    private void initRetrofit() {
        String baseUrl = this.baseUrl;
        // A missing base URL fails here with a NullPointerException before Retrofit is built.
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        // the base URL must end in "/"; Retrofit's builder checks it
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(mOkHttpClient)
                .addCallAdapterFactory(TaskAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build();
    }

    public <T> T createService(Class<T> service) {
        Retrofit main = mRetrofit;
        Objects.requireNonNull(main);
        return main.create(service);
    }

    private HttpClient(String baseUrl, Interceptor customInterceptor,
                       HashMap<String, String> commonParams, HashMap<String, String> commonHeader) {
        // Checked before any client setup, so building too early throws without creating anything.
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


    /**
     * Holds the settings until build; each build creates a new HttpClient with its own OkHttp
     * client and Retrofit instance.
     */
    public static class Builder {

        private String baseUrl;
        private Interceptor mCustomInterceptor;
        private HashMap<String, String> mCommonParams;
        private HashMap<String, String> mCommonHeader;

        public HttpClient build() {
            return new HttpClient(baseUrl, mCustomInterceptor, mCommonParams, mCommonHeader);
        }

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setCustomInterceptor(Interceptor customInterceptor) {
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

    /**
     * Lets callers write HttpClient.Builder() as a factory call instead of new
     * HttpClient.Builder().
     */
    public static Builder Builder() {
        return new Builder();
    }

}
