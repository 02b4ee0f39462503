package com.angogo.network;

/**
 * The envelope of every answer of the app's server: {"code": 200, "msg": "...", "data": ...}.
 */
public class BaseResponse<T> {

    /** The code of a successful answer. */
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == SUCCESS;
    }
}
