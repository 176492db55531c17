/*
 * The shared instance is built on first use and reads the base URL once. Every service interface
 * is then created from the same Retrofit and OkHttp client, so all of them share its connection
 * pool and 20-second timeouts.
 */
package com.velmemex.base.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求客户端：所有模块的 Retrofit 接口都由这里创建
 * <p>
 * One Retrofit instance on the server address of {@link BuildConfigHelper#getBaseUrl()}, with
 * Gson for the bodies and RxJava2 {@code Observable}s for the calls.
 */
public class RetrofitClient {
    //超时时间
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * Double-checked locking with volatile means only the first caller builds the client; the base
     * URL it read stays fixed for the rest of the process.
     */
    private static volatile RetrofitClient instance;

    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient(BuildConfigHelper.getBaseUrl());
                }
            }
        }
        return instance;
    }

    private RetrofitClient(String baseUrl) {
        // Connect, read and write each time out separately after DEFAULT_TIMEOUT seconds; a
        // stalled call surfaces as an error in the RxJava stream.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * create you ApiService
     * Create an implementation of the API endpoints defined by the {@code service} interface.
     */
    public <T> T create(final Class<T> service) {
        // A null interface fails here with a plain RuntimeException instead of inside Retrofit.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
