/*
 * Base Retrofit callback that unwraps a ResponseResult envelope and routes every outcome to
 * exactly one of two abstract hooks, onSucceed or onFailed. The Context is held only weakly. When
 * it has been collected, both callbacks return without calling either hook.
 */
package com.cynelio.waterer.operator.http2;

import android.content.Context;
import android.util.Log;

import com.cynelio.waterer.operator.http.ResponseResult;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RequestCallback<T> implements Callback<ResponseResult<T>> {
    private static final String TAG = "RetrofitUtil";
    /**
     * A weak reference keeps a pending call from holding the Context alive, and it is checked at
     * the start of each callback.
     */
    private WeakReference<Context> contextWeakReference;


    public RequestCallback(Context context) {
        contextWeakReference = new WeakReference<Context>(context);
    }

    @Override
    public void onResponse(Call<ResponseResult<T>> call, Response<ResponseResult<T>> response) {
        Log.d("===============", "=============================");
        if (contextWeakReference.get() == null) {
            return;
        }

        // HTTP success with an envelope whose isSuccess() is true calls onSucceed with
        // getResult(). If isSuccess() is false, the envelope's code as text and its errorMsg go to
        // onFailed. A non-2xx status or a null body gives code "-1" with a server-error message.
        try {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        onSucceed(response.body().getResult());
                    } else {
                        onFailed(String.valueOf(response.body().getCode()), response.body().getErrorMsg());
                    }
                } else {
                    onFailed("-1", "服务器异常");
                }
            } else {
                onFailed("-1", "服务器异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "onResponse: e = " + e);
            try {
                onFailed("-1", "内部错误");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseResult<T>> call, Throwable t) {
        if (contextWeakReference.get() == null) {
            return;
        }
        t.printStackTrace();
        try {
            onFailed("-1", "网络异常，请重试");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public abstract void onSucceed(T res);


    public abstract void onFailed(String code, String errorMsg);
}
