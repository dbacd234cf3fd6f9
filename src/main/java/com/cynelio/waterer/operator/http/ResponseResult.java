package com.cynelio.waterer.operator.http;

/**
 * The backend's reply envelope: success decides the outcome, code and errorMsg tell why it failed,
 * result carries the data.
 */
public class ResponseResult<T> {

    private boolean success;
    private int code;
    private String errorMsg;
    private T result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
