package com.mediatek.mt6381eco.db;

import com.google.gson.Gson;
import com.mediatek.mt6381eco.db.entries.JsonEntry;

/**
 * Stores one object per class (AuthInfo, BondDevice, ...) as JSON, keyed by the class name.
 */
public class EasyDao {

    private final JsonDao mJsonDao;
    private final Gson mGson = new Gson();

    public EasyDao(JsonDao jsonDao) {
        mJsonDao = jsonDao;
    }

    /**
     * Replaces what was stored for the object's class.
     */
    public void save(Object object) {
        mJsonDao.insert(new JsonEntry(object.getClass().getName(), mGson.toJson(object)));
    }

    /**
     * Null when nothing is stored for the class.
     */
    public <T> T find(Class<T> clazz) {
        JsonEntry entry = mJsonDao.find(clazz.getName());
        return entry == null ? null : mGson.fromJson(entry.json, clazz);
    }

    public void remove(Class<?> clazz) {
        mJsonDao.delete(clazz.getName());
    }
}
