// Part of the Hyphenate IM SDK stand-in: the HTTP link to the chat backend's /im/ paths
// (stubs/backend/ImEndpoints) under the app's REST base URL
// (the setting network.NetworkModule reads), signed with the IM token.
package com.hyphenate.chat;

import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.exceptions.HyphenateException;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

final class ImTransport {
    /** Error codes of the SDK that the app or its log may meet. */
    static final int ERROR_NETWORK = 2;
    static final int ERROR_AUTHENTICATION = 202;
    static final int ERROR_SERVER = 300;
    static final int ERROR_NOT_FOUND = 404;

    /** The app's REST base URL setting and its default, as network.NetworkModule reads them. */
    static final String BASE_URL_PROPERTY = "vmed.api.base";
    static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private final Context context;
    private final String base;
    private final String token;

    ImTransport(Context context, String token) {
        this.context = context;
        String root = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        this.base = (root.endsWith("/") ? root : root + "/") + "im/";
        this.token = token;
    }

    JsonObject get(String path) throws HyphenateException {
        return call("GET", path, null, null);
    }

    JsonObject post(String path, JsonObject body) throws HyphenateException {
        return call("POST", path, body.toString().getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** Uploads a local file (file path, file:// or content:// Uri) and returns its URL. */
    String upload(Uri uri, String contentType) throws HyphenateException {
        byte[] bytes;
        try (InputStream in = uri.getScheme() == null
                ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri)) {
            bytes = readAll(in);
        } catch (IOException | RuntimeException e) {
            throw new HyphenateException(ERROR_NOT_FOUND, "cannot read " + uri + ": " + e.getMessage());
        }
        return call("POST", "file", bytes, contentType).get("url").getAsString();
    }

    private JsonObject call(String method, String path, byte[] body, String contentType)
            throws HyphenateException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(base + path).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            connection.setRequestProperty("Authorization", "Bearer " + token);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            InputStream stream = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = stream == null ? "" : new String(readAll(stream), StandardCharsets.UTF_8);
            JsonObject json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            if (status >= 400) {
                String error = json.has("error") ? json.get("error").getAsString() : "HTTP " + status;
                int code = status == 401 ? ERROR_AUTHENTICATION : status == 404 ? ERROR_NOT_FOUND : ERROR_SERVER;
                throw new HyphenateException(code, error);
            }
            return json;
        } catch (IOException | RuntimeException e) {
            throw new HyphenateException(ERROR_NETWORK, "chat server not reachable: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
