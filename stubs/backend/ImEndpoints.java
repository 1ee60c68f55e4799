// Stand-in for the chat server behind the Hyphenate (Easemob) IM SDK: the `/im/` paths of the
// replacement backend, served by com.sun.net.httpserver with an in-memory store keyed by IM user
// name. The replacement client in stubs/com/hyphenate talks to it. The app's REST server hands out
// the `easemob{username, accessToken}` of a login through issueToken, and posts friend notices
// through notice. Mount with `server.createContext("/im/", new ImEndpoints())`.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Paths (after /im/), all JSON, all but file downloads with "Authorization: Bearer token":
 * POST login → {cursor}; GET history → {conversations:{peer:[message]}}; POST send {message} →
 * {msgId, time}; GET poll?since=N → {cursor, events}; POST ack {to, msgId}; POST recall {msgId};
 * POST delete {conversationId}; POST userinfo {type, value};
 * POST logout; POST file (raw bytes) → {url}; GET file/ID. Events are {seq, kind, ...} with kind
 * message {message}, read {from, msgId}, recall {message} or notice {extras} (posted by the REST
 * server through notice(), never by a client). Errors are
 * {code, error} with the HTTP status 400, 401, 403 or 404.
 */
public class ImEndpoints implements HttpHandler {

    private static final Gson GSON = new Gson();

    private static final class User {
        final List<JsonObject> events = new ArrayList<>();
        /** peer name → that conversation's messages, oldest first (records shared with the peer). */
        final Map<String, List<JsonObject>> conversations = new LinkedHashMap<>();
        final Map<String, String> info = new HashMap<>();
    }

    private static final class StoredFile {
        final String contentType;
        final byte[] bytes;

        StoredFile(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, JsonObject> messages = new HashMap<>();
    private final Map<String, StoredFile> files = new HashMap<>();
    private long seq;

    /** The IM token of a login (the REST login's easemob.accessToken); creates the IM user. */
    public synchronized String issueToken(String imUsername) {
        user(imUsername);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, imUsername);
        return token;
    }

    /**
     * Queues a push notice for imUsername; its client hands the extras, as a JSON string, to the
     * app's notification receiver (e.g. {msgType:"newFriendRequest"} or {msgType:"delFriend",
     * delUsername, delUserId}).
     */
    public synchronized void notice(String imUsername, Map<String, ?> extras) {
        JsonObject event = new JsonObject();
        event.addProperty("extras", GSON.toJson(extras));
        addEvent(imUsername, "notice", event);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            int at = path.indexOf("/im/");
            String route = at < 0 ? path : path.substring(at + 4);
            String method = exchange.getRequestMethod();
            byte[] body = readAll(exchange.getRequestBody());
            if (method.equals("GET") && route.startsWith("file/")) {
                sendFile(exchange, route.substring(5));
                return;
            }
            JsonObject answer;
            synchronized (this) {
                String me = authorize(exchange);
                answer = route(exchange, method, route, me, body);
            }
            send(exchange, 200, answer);
        } catch (Failure f) {
            JsonObject error = new JsonObject();
            error.addProperty("code", f.status);
            error.addProperty("error", f.getMessage());
            send(exchange, f.status, error);
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 400);
            error.addProperty("error", String.valueOf(e.getMessage()));
            send(exchange, 400, error);
        } finally {
            exchange.close();
        }
    }

    private JsonObject route(HttpExchange exchange, String method, String route, String me, byte[] body)
            throws Failure {
        JsonObject in = method.equals("POST") && !route.equals("file") && body.length > 0
                ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
        JsonObject out = new JsonObject();
        switch (method + " " + route) {
            case "POST login":
                out.addProperty("cursor", lastSeq(me));
                return out;
            case "POST logout":
                return out;
            case "GET history":
                out.add("conversations", GSON.toJsonTree(user(me).conversations));
                return out;
            case "GET poll":
                return poll(me, query(exchange, "since"));
            case "POST send":
                return sendMessage(me, in.getAsJsonObject("message"));
            case "POST ack":
                return ack(me, string(in, "to"), string(in, "msgId"));
            case "POST recall":
                return recall(me, string(in, "msgId"));
            case "POST delete":
                user(me).conversations.remove(string(in, "conversationId"));
                return out;
            case "POST userinfo":
                user(me).info.put(string(in, "type"), string(in, "value"));
                return out;
            case "POST file":
                String id = UUID.randomUUID().toString().replace("-", "");
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                files.put(id, new StoredFile(type == null ? "application/octet-stream" : type, body));
                out.addProperty("url", "http://" + exchange.getRequestHeaders().getFirst("Host")
                        + exchange.getHttpContext().getPath().replaceAll("/+$", "") + "/file/" + id);
                return out;
            default:
                throw new Failure(404, "no such path: " + method + " /im/" + route);
        }
    }

    private String authorize(HttpExchange exchange) throws Failure {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        String token = header == null ? "" : header.replaceFirst("^Bearer\\s+", "");
        String me = tokens.get(token);
        if (me == null) {
            throw new Failure(401, "invalid token");
        }
        return me;
    }

    private JsonObject poll(String me, String since) {
        long after = since == null || since.isEmpty() ? 0 : Long.parseLong(since);
        JsonArray events = new JsonArray();
        for (JsonObject event : user(me).events) {
            if (event.get("seq").getAsLong() > after) {
                events.add(event);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("cursor", Math.max(after, lastSeq(me)));
        out.add("events", events);
        return out;
    }

    private JsonObject sendMessage(String me, JsonObject message) throws Failure {
        if (message == null) {
            throw new Failure(400, "message missing");
        }
        String to = string(message, "to");
        if (to.isEmpty() || to.equals(me)) {
            throw new Failure(400, "bad recipient");
        }
        String msgId = string(message, "msgId");
        if (msgId.isEmpty()) {
            msgId = UUID.randomUUID().toString();
        }
        if (messages.containsKey(msgId)) {
            throw new Failure(400, "duplicate msgId");
        }
        JsonObject record = message.deepCopy();
        record.addProperty("msgId", msgId);
        record.addProperty("from", me);
        if (!record.has("time")) {
            record.addProperty("time", System.currentTimeMillis());
        }
        record.addProperty("acked", false);
        messages.put(msgId, record);
        user(me).conversations.computeIfAbsent(to, k -> new ArrayList<>()).add(record);
        user(to).conversations.computeIfAbsent(me, k -> new ArrayList<>()).add(record);
        JsonObject event = new JsonObject();
        event.add("message", record);
        addEvent(to, "message", event);
        JsonObject out = new JsonObject();
        out.addProperty("msgId", msgId);
        out.add("time", record.get("time"));
        return out;
    }

    /** me has read msgId, a message `to` sent to me: `to` gets a read event. */
    private JsonObject ack(String me, String to, String msgId) throws Failure {
        JsonObject record = messages.get(msgId);
        if (record == null || !string(record, "to").equals(me) || !string(record, "from").equals(to)) {
            throw new Failure(404, "no such message from " + to);
        }
        if (!record.get("acked").getAsBoolean()) {
            record.addProperty("acked", true);
            JsonObject event = new JsonObject();
            event.addProperty("from", me);
            event.addProperty("msgId", msgId);
            addEvent(to, "read", event);
        }
        return new JsonObject();
    }

    private JsonObject recall(String me, String msgId) throws Failure {
        JsonObject record = messages.get(msgId);
        if (record == null) {
            throw new Failure(404, "no such message");
        }
        if (!string(record, "from").equals(me)) {
            throw new Failure(403, "only the sender recalls a message");
        }
        String to = string(record, "to");
        messages.remove(msgId);
        removeFrom(user(me).conversations.get(to), msgId);
        removeFrom(user(to).conversations.get(me), msgId);
        JsonObject event = new JsonObject();
        event.add("message", record);
        addEvent(to, "recall", event);
        return new JsonObject();
    }

    private static void removeFrom(List<JsonObject> list, String msgId) {
        if (list == null) {
            return;
        }
        for (Iterator<JsonObject> it = list.iterator(); it.hasNext(); ) {
            if (string(it.next(), "msgId").equals(msgId)) {
                it.remove();
            }
        }
    }

    private void addEvent(String imUsername, String kind, JsonObject event) {
        event.addProperty("seq", ++seq);
        event.addProperty("kind", kind);
        user(imUsername).events.add(event);
    }

    private long lastSeq(String imUsername) {
        List<JsonObject> events = user(imUsername).events;
        return events.isEmpty() ? 0 : events.get(events.size() - 1).get("seq").getAsLong();
    }

    private User user(String imUsername) {
        return users.computeIfAbsent(imUsername, k -> new User());
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String query(HttpExchange exchange, String key) {
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) {
            return null;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private void sendFile(HttpExchange exchange, String id) throws IOException {
        StoredFile file;
        synchronized (this) {
            file = files.get(id);
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", file.contentType);
        exchange.sendResponseHeaders(200, file.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file.bytes);
        }
    }

    private static void send(HttpExchange exchange, int status, JsonObject json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
