package com.mediatek.mt6381eco.db.entries;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One object stored as JSON under a key (EasyDao uses the class name as the key).
 */
@Entity(tableName = "JsonEntry")
public class JsonEntry {

    @PrimaryKey
    @NonNull
    public String key = "";

    public String json;

    public JsonEntry() {
    }

    public JsonEntry(@NonNull String key, String json) {
        this.key = key;
        this.json = json;
    }
}
