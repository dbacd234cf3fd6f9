/*
 * Retrofit converter that reads the whole response body as a string, logs it between start and end
 * markers, and parses it into T with the supplied Gson type adapter. If reading the body throws,
 * the error is only printed and parsing goes ahead with a null string.
 */
package com.cynelio.waterer.operator.http2;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class DESResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    DESResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String body = null;
        try {
            Log.d("http", "=====================START==========================");
            body = value.string();
            Log.d("http", body);
            Log.d("http", "======================END===========================");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // A parse error is printed and rethrown to Retrofit, and the finally block closes the
            // body on both the success and the error path.
            return adapter.fromJson(body);
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }finally {
            value.close();
        }

    }
}
