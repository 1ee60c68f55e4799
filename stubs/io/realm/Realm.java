// Stand-in for Realm (io.realm; the real one needs a Gradle bytecode transformer and native code):
// a small object store in the app's private storage. Each configuration is a folder under
// files/realm/, each class a Gson JSON file mapping the @PrimaryKey value to the object. Writes
// happen inside a transaction and reach the file on commit; reads return copies.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

/**
 * Instances carry no thread check here, unlike Realm, which throws IllegalStateException when an
 * instance is used from a thread other than the one that opened it.
 */
public class Realm {
    private static final Gson GSON = new Gson();
    /** Committed objects per class file, shared by every instance. */
    private static final Map<File, LinkedHashMap<String, JsonObject>> STORE = new HashMap<>();
    private static Context appContext;
    private static RealmConfiguration defaultConfiguration;

    private final File dir;
    /** Objects written in the open transaction, per class file; null outside a transaction. */
    private Map<File, LinkedHashMap<String, JsonObject>> pending;

    private Realm(File dir) {
        this.dir = dir;
    }

    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (appContext == null) throw new IllegalStateException("Call Realm.init(Context) first");
        RealmConfiguration configuration =
                defaultConfiguration != null ? defaultConfiguration : new RealmConfiguration.Builder().build();
        String name = configuration.getRealmFileName().replaceAll("\\.realm$", "");
        // Each call builds a new instance, whereas Realm hands back the cached instance of the
        // calling thread and counts references until close.
        return new Realm(new File(new File(appContext.getFilesDir(), "realm"), name));
    }

    public void beginTransaction() {
        if (pending != null) throw new IllegalStateException("A transaction is already open");
        pending = new HashMap<>();
    }

    public void commitTransaction() {
        if (pending == null) throw new IllegalStateException("No open transaction");
        synchronized (STORE) {
            for (Map.Entry<File, LinkedHashMap<String, JsonObject>> entry : pending.entrySet()) {
                LinkedHashMap<String, JsonObject> objects = load(entry.getKey());
                objects.putAll(entry.getValue());
                write(entry.getKey(), objects);
            }
        }
        pending = null;
    }

    public boolean isInTransaction() {
        return pending != null;
    }

    /** Drops what the open transaction wrote. */
    public void cancelTransaction() {
        if (pending == null) throw new IllegalStateException("No open transaction");
        pending = null;
    }

    public void close() {
        pending = null;
    }

    /** Stores the object under its @PrimaryKey value, replacing the one stored with that key. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        if (pending == null) throw new IllegalStateException("copyToRealmOrUpdate needs a transaction");
        String key = primaryKey(object);
        File file = fileOf(object.getClass());
        LinkedHashMap<String, JsonObject> objects = pending.get(file);
        if (objects == null) {
            objects = new LinkedHashMap<>();
            pending.put(file, objects);
        }
        objects.put(key, GSON.toJsonTree(object).getAsJsonObject());
        // The argument itself comes back, unmanaged, while Realm returns a managed copy whose
        // later changes need a transaction.
        return object;
    }

    /** Reads already return detached copies, so the object is handed back as it is. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        return object;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Committed objects of a class, then those written in the open transaction. */
    List<JsonObject> objects(Class<?> clazz) {
        File file = fileOf(clazz);
        LinkedHashMap<String, JsonObject> all;
        synchronized (STORE) {
            all = new LinkedHashMap<>(load(file));
        }
        if (pending != null && pending.containsKey(file)) all.putAll(pending.get(file));
        return new ArrayList<>(all.values());
    }

    <E> E fromJson(JsonObject object, Class<E> clazz) {
        return GSON.fromJson(object, clazz);
    }

    private File fileOf(Class<?> clazz) {
        return new File(dir, clazz.getName() + ".json");
    }

    private static String primaryKey(Object object) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(PrimaryKey.class)) continue;
                try {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if (value == null) throw new IllegalArgumentException("Primary key " + field.getName() + " is null");
                    return String.valueOf(value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException(object.getClass().getName() + " has no @PrimaryKey field");
    }

    private static LinkedHashMap<String, JsonObject> load(File file) {
        LinkedHashMap<String, JsonObject> objects = STORE.get(file);
        if (objects != null) return objects;
        objects = new LinkedHashMap<>();
        if (file.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                JsonObject stored = JsonParser.parseReader(reader).getAsJsonObject();
                for (String key : stored.keySet()) objects.put(key, stored.getAsJsonObject(key));
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
        STORE.put(file, objects);
        return objects;
    }

    private static void write(File file, Map<String, JsonObject> objects) {
        JsonObject stored = new JsonObject();
        for (Map.Entry<String, JsonObject> entry : objects.entrySet()) stored.add(entry.getKey(), entry.getValue());
        File tmp = new File(file.getPath() + ".tmp");
        if (!file.getParentFile().isDirectory() && !file.getParentFile().mkdirs()) {
            throw new IllegalStateException("Cannot create " + file.getParentFile());
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            GSON.toJson(stored, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
        if (!tmp.renameTo(file)) throw new IllegalStateException("Cannot replace " + file);
    }
}
