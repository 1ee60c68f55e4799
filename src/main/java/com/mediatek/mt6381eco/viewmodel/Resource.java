package com.mediatek.mt6381eco.viewmodel;

/**
 * A value with the state of the work that produces it: loading, success, or error with its cause.
 */
public class Resource<T> {

    public final Status status;
    public final T data;
    public final Throwable throwable;

    public Resource(Status status, T data, Throwable throwable) {
        this.status = status;
        this.data = data;
        this.throwable = throwable;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(Throwable throwable, T data) {
        return new Resource<>(Status.ERROR, data, throwable);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }
}
