package com.mediatek.mt6381eco.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * JSON through one lenient Gson: besides JSON it reads the text of a Map's toString(), e.g.
 * {code=0, data=[{a=1}]}, which the device SDKs hand over.
 */
public final class JsonUtils {
    private static final Gson GSON = new GsonBuilder().setLenient().create();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
