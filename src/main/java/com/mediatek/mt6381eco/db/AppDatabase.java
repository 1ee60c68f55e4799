package com.mediatek.mt6381eco.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.mediatek.mt6381eco.db.entries.JsonEntry;
import com.mediatek.mt6381eco.db.entries.Profile;

/**
 * The app's database: the signed-in profile and the JSON key/value store.
 */
@Database(entities = {Profile.class, JsonEntry.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract ProfileDao profileDao();

    public abstract JsonDao jsonDao();
}
