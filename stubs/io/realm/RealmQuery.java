// Stand-in for Realm's RealmQuery (io.realm): equality filters over the stored objects of one class.
package io.realm;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new String[]{fieldName, value});
        return this;
    }

    /** The first stored object matching every condition, as a copy, or null. */
    public E findFirst() {
        for (JsonObject object : realm.objects(clazz)) {
            if (matches(object)) return realm.fromJson(object, clazz);
        }
        return null;
    }

    private boolean matches(JsonObject object) {
        for (String[] condition : conditions) {
            JsonElement field = object.get(condition[0]);
            String stored = field == null || field.isJsonNull() ? null : field.getAsString();
            if (stored == null ? condition[1] != null : !stored.equals(condition[1])) return false;
        }
        return true;
    }
}
