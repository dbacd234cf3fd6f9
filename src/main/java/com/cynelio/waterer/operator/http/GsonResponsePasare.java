package com.cynelio.waterer.operator.http;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class GsonResponsePasare<T> implements ParameterizedType {
    private RequestCallback callback;

    public GsonResponsePasare(RequestCallback callback){
        this.callback = callback;
    }

    /**
     * Parses the body as ResponseResult<T> by passing this object itself to Gson as the generic
     * type.
     */
    public ResponseResult<T> deal(String text) {
        Gson gson = new Gson();
        return gson.fromJson(text, this);
    }

    @Override
    public Type[] getActualTypeArguments() {
        // Reads T from the generic superclass of the callback's class, so the callback must
        // directly extend RequestCallback<Concrete>; a raw type has no ParameterizedType here and
        // the cast fails.
        Type[] type = ((ParameterizedType)callback.getClass().getGenericSuperclass()).getActualTypeArguments();
        return type;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public Type getRawType() {
        return ResponseResult.class;
    }
}
