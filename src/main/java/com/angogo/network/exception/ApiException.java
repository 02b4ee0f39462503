package com.angogo.network.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A failed request as the screens see it: the server's own error code, or one of the codes below
 * for a request that never got a usable answer.
 */
public class ApiException extends RuntimeException {

    /** Anything not listed below. */
    public static final int UNKNOWN = 1000;
    /** No connection: the server could not be reached or the connection broke or timed out. */
    public static final int NETWORK_ERROR = 1001;
    /** The server answered with an HTTP error status (offline, OkHttp answers 504 for a forced cache). */
    public static final int HTTP_ERROR = 1002;
    /** The answer could not be read. */
    public static final int PARSE_ERROR = 1003;

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(int code, Throwable cause) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Turns any error of a request into an ApiException. 1001 and 1002 both mean "network failed".
     */
    public static ApiException handle(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(HTTP_ERROR, e);
        }
        if (e instanceof JsonParseException) {
            return new ApiException(PARSE_ERROR, e);
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, e);
        }
        return new ApiException(UNKNOWN, e);
    }
}
