/*
 * Stores JSON text by key. insert overwrites an existing row with the same key, find returns the
 * one matching row, and delete removes the key's row.
 */
package com.mediatek.mt6381eco.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mediatek.mt6381eco.db.entries.JsonEntry;

/**
 * Key/value rows of JSON text, used through EasyDao.
 */
@Dao
public interface JsonDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(JsonEntry entry);

    @Query("SELECT * FROM JsonEntry WHERE `key` = :key LIMIT 1")
    JsonEntry find(String key);

    @Query("DELETE FROM JsonEntry WHERE `key` = :key")
    void delete(String key);
}
