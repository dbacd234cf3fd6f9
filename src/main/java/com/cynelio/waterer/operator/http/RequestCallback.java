package com.cynelio.waterer.operator.http;

public interface RequestCallback<T> {

    void onSuccess(T result);

    /**
     * Called for HTTP, parse, network and business failures alike; code is the HTTP status, 500 or
     * the server code.
     */
    void onFail(int code, ResponseResult result);
}
