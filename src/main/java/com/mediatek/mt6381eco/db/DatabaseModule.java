package com.mediatek.mt6381eco.db;

import android.app.Application;

import androidx.room.Room;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the database and the key/value store built on it.
 */
@Module
public class DatabaseModule {

    static final String DATABASE_NAME = "mt6381eco.db";

    /**
     * Main-thread queries are allowed: presenters and screens read the profile while they are
     * built on the main thread.
     */
    @Singleton
    @Provides
    AppDatabase provideAppDatabase(Application application) {
        return Room.databaseBuilder(application, AppDatabase.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .build();
    }

    @Singleton
    @Provides
    EasyDao provideEasyDao(AppDatabase appDatabase) {
        return new EasyDao(appDatabase.jsonDao());
    }
}
