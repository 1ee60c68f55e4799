package com.mediatek.mt6381eco.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.ResponseBody;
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

    /**
     * The message is the server's "message" when the error body carries one.
     */
    public static RetrofitException httpError(Response<?> response, Throwable cause) {
        String message = response.code() + " " + response.message();
        try {
            ResponseBody body = response.errorBody();
            JsonElement json = body == null ? null : JsonParser.parseString(body.string());
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has("message")) {
                message = json.getAsJsonObject().get("message").getAsString();
            }
        } catch (IOException | RuntimeException ignored) {
            // Not JSON: keep the status line.
        }
        return new RetrofitException(message, cause, Kind.HTTP, response);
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
