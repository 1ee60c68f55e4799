// Stand-in for com.hyphenate.chat.EMCustomMessageBody (Hyphenate IM SDK): an app-defined event
// with string parameters (the app uses it for its local recall notices).
package com.hyphenate.chat;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds an event name and string parameters, written to backend JSON as event and params; a
 * missing params object reads back as an empty map.
 */
public class EMCustomMessageBody extends EMMessageBody {
    private final String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    EMMessage.Type type() {
        return EMMessage.Type.CUSTOM;
    }

    @Override
    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("event", event);
        JsonObject map = new JsonObject();
        if (params != null) {
            params.forEach(map::addProperty);
        }
        json.add("params", map);
        return json;
    }

    static EMCustomMessageBody fromJson(JsonObject json) {
        EMCustomMessageBody body = new EMCustomMessageBody(string(json, "event"));
        if (json.has("params")) {
            json.getAsJsonObject("params").entrySet()
                    .forEach(e -> body.params.put(e.getKey(), e.getValue().getAsString()));
        }
        return body;
    }
}
