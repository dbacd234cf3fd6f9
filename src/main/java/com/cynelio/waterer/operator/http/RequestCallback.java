/*
 * Subclasses name T, which the response parser reads to deserialize results.
 */
package com.cynelio.waterer.operator.http;

public abstract class RequestCallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onFail(int code, ResponseResult result);
}
