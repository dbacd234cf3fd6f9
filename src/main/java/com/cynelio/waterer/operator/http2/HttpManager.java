package com.cynelio.waterer.operator.http2;

import android.os.Handler;
import android.os.Looper;

import com.cynelio.waterer.operator.BuildConfig;
import com.cynelio.waterer.operator.http2.interceptor.DecryptResponseInterceptor;
import com.cynelio.waterer.operator.http2.interceptor.EncryptRequestInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the wallet API on the API host of the build; every request is encrypted and every
 * reply decrypted by the two interceptors.
 */
public class HttpManager {

    private static HttpManager instance;

    private final Retrofit retrofit;

    public static HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    private HttpManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new EncryptRequestInterceptor())
                .addInterceptor(new DecryptResponseInterceptor())
                .build();
        Handler main = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.API_HOST + "/")
                .client(client)
                // Callbacks touch the screens, so they run on the main thread.
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public <T> T createApi(Class<T> clazz) {
        return retrofit.create(clazz);
    }
}
