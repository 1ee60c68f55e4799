package com.mediatek.mt6381eco.network;

import java.io.IOException;

import retrofit2.Response;

/**
 * A failed request: no answer (NETWORK), a non-2xx answer (HTTP, with the response), or anything
 * else (UNEXPECTED).
 */
public class RetrofitException extends RuntimeException {

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    private final Kind mKind;
    private final Response<?> mResponse;

    RetrofitException(String message, Throwable cause, Kind kind, Response<?> response) {
        super(message, cause);
        mKind = kind;
        mResponse = response;
    }

    public static RetrofitException httpError(Response<?> response, Throwable cause) {
        return new RetrofitException(response.code() + " " + response.message(), cause, Kind.HTTP, response);
    }

    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), exception, Kind.NETWORK, null);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), exception, Kind.UNEXPECTED, null);
    }

    public Kind getKind() {
        return mKind;
    }

    /**
     * The HTTP answer; null unless the kind is HTTP.
     */
    public Response<?> getResponse() {
        return mResponse;
    }
}
