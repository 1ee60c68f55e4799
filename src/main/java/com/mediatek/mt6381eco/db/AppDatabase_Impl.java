/*
 * Backs AppDatabase with Room's machinery for two tables, Profile and JsonEntry. createOpenHelper
 * wires a RoomOpenHelper whose delegate creates the tables and the master row on a new file,
 * checks existing tables against the entities when Room asks, drops tables on a destructive
 * migration and records the opened handle for queries. The invalidation tracker watches both
 * tables, clearAllTables empties them together and then compacts the file, and each DAO getter
 * builds its DAO once and returns that same instance afterwards.
 */
package com.mediatek.mt6381eco.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of AppDatabase.java (found by Room.databaseBuilder through its name).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Built on first use by its getter and then reused; volatile so the unlocked read in profileDao
  // sees a fully set field.
  private volatile ProfileDao _profileDao;

  private volatile JsonDao _jsonDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 delegate; the identity and legacy hashes passed after it are compared with the
    // hash stored in the master table when an existing file is opened, to tell whether the schema
    // changed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Nullability follows the entity: uid, calibrated and skin are NOT NULL, and uid alone is
        // the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`weightUnit` TEXT, `heightUnit` TEXT, `uid` INTEGER NOT NULL, `uniqueId` TEXT, `profileId` TEXT, `nickName` TEXT, `mobile` TEXT, `email` TEXT, `gender` INTEGER, `birthday` INTEGER, `height` INTEGER, `weight` INTEGER, `calibrated` INTEGER NOT NULL, `personalStatus` INTEGER, `takeMedicineTime` INTEGER, `calibrationSystolic` INTEGER, `calibrationDiastolic` INTEGER, `group` TEXT, `region` TEXT, `headImg` TEXT, `userId` TEXT, `account` TEXT, `countryCode` TEXT, `skin` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // key is the primary key, so each key holds at most one json text.
        db.execSQL("CREATE TABLE IF NOT EXISTS `JsonEntry` (`key` TEXT NOT NULL, `json` TEXT, PRIMARY KEY(`key`))");
        // The master table and its hash row let later opens check that the file matches this
        // schema.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery("bfe7081001e362dad6f1cdaca440f670"));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used when a destructive migration is allowed; registered callbacks hear of it after both
        // tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `Profile`");
        db.execSQL("DROP TABLE IF EXISTS `JsonEntry`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a new file once the tables exist; the registered callbacks get the fresh
        // database.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored and the invalidation tracker set up before callbacks run, so
        // queries made from an onOpen callback already work.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops the sync triggers Room keeps for FTS tables before a migration; neither table here
        // is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsProfile = new HashMap<String, TableInfo.Column>(24);
        // Each Column gives the name, type, NOT NULL flag, position in the primary key (0 when not
        // part of it), default value and origin.
        _columnsProfile.put("weightUnit", new TableInfo.Column("weightUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("heightUnit", new TableInfo.Column("heightUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("profileId", new TableInfo.Column("profileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("birthday", new TableInfo.Column("birthday", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("weight", new TableInfo.Column("weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("calibrated", new TableInfo.Column("calibrated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("personalStatus", new TableInfo.Column("personalStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("takeMedicineTime", new TableInfo.Column("takeMedicineTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("calibrationSystolic", new TableInfo.Column("calibrationSystolic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("calibrationDiastolic", new TableInfo.Column("calibrationDiastolic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("headImg", new TableInfo.Column("headImg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfile.put("skin", new TableInfo.Column("skin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfile = new TableInfo("Profile", _columnsProfile, _foreignKeysProfile, _indicesProfile);
        // Reads the columns actually in the file; any difference in name, type, nullability or key
        // makes validation fail with both descriptions.
        final TableInfo _existingProfile = TableInfo.read(db, "Profile");
        if (!_infoProfile.equals(_existingProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "Profile(com.mediatek.mt6381eco.db.entries.Profile).\n"
                  + " Expected:\n" + _infoProfile + "\n"
                  + " Found:\n" + _existingProfile);
        }
        final HashMap<String, TableInfo.Column> _columnsJsonEntry = new HashMap<String, TableInfo.Column>(2);
        _columnsJsonEntry.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJsonEntry.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJsonEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJsonEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJsonEntry = new TableInfo("JsonEntry", _columnsJsonEntry, _foreignKeysJsonEntry, _indicesJsonEntry);
        final TableInfo _existingJsonEntry = TableInfo.read(db, "JsonEntry");
        // JsonEntry is checked only after Profile passed, so the first mismatch found is the one
        // reported.
        if (!_infoJsonEntry.equals(_existingJsonEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "JsonEntry(com.mediatek.mt6381eco.db.entries.JsonEntry).\n"
                  + " Expected:\n" + _infoJsonEntry + "\n"
                  + " Found:\n" + _existingJsonEntry);
        }
        // Both tables matched, so opening goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bfe7081001e362dad6f1cdaca440f670", "bfe7081001e362dad6f1cdaca440f670");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration builds the helper around the file name and the open
    // callback above.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are watched for changes; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Profile", "JsonEntry");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, since it runs blocking writes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Profile`");
      _db.execSQL("DELETE FROM `JsonEntry`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally rolls it back if a delete threw and still releases it.
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file
      // and VACUUM then shrinks it; VACUUM cannot run inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO needs type converters.
    _typeConvertersMap.put(ProfileDao.class, new ArrayList<Class<?>>());
    _typeConvertersMap.put(JsonDao.class, new ArrayList<Class<?>>());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migrations are declared, so this set and the list below stay empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ProfileDao profileDao() {
    // Double-checked locking: the unlocked read is the fast path, and the second check inside the
    // lock keeps two threads from both building a DAO.
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public JsonDao jsonDao() {
    // Same lazy single-instance pattern as profileDao.
    if (_jsonDao != null) {
      return _jsonDao;
    } else {
      synchronized(this) {
        if(_jsonDao == null) {
          _jsonDao = new JsonDao_Impl(this);
        }
        return _jsonDao;
      }
    }
  }
}
