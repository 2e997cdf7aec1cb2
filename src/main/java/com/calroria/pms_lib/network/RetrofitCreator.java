/*
 * Builds the Retrofit lazily on the first request under a class lock and returns the same instance
 * afterwards. The OkHttp client carries CookieProvider's cookie jar, so every API created from it
 * shares one session.
 */
package com.calroria.pms_lib.network;

import android.content.Context;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.calroria.pms_lib.environment.DebugEnv;
import com.calroria.pms_lib.session.CookieProvider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the one Retrofit the network classes share: DebugEnv.BASE_URL, the session cookies of
 * CookieProvider, fastjson for bodies and RxJava 2 Observables for calls.
 */
public class RetrofitCreator {

    /**
     * volatile for the double-checked lock, so a thread that sees non-null also sees a fully built
     * Retrofit.
     */
    private static volatile Retrofit retrofit;

    private RetrofitCreator() {
    }

    /**
     * BASE_URL is read only once, on the first call, so changing it afterwards does not affect the
     * shared instance.
     */
    public static Retrofit getRetrofit(Context context) {
        if (retrofit == null) {
            synchronized (RetrofitCreator.class) {
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .cookieJar(CookieProvider.getInstance())
                            .build();
                    retrofit = new Retrofit.Builder()
                            .baseUrl(DebugEnv.BASE_URL)
                            .client(client)
                            .addConverterFactory(Retrofit2ConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                }
            }
        }
        return retrofit;
    }
}
