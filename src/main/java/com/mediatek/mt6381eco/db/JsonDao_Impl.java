/*
 * Runs JsonDao's three operations against the RoomDatabase given to the constructor. Both write
 * statements are built once in the constructor and reused: insert binds both columns into an
 * INSERT OR REPLACE, and delete binds the key into a shared statement. Each write runs inside a
 * transaction that is marked successful only if its statement did not throw. find takes a pooled
 * query on each call and maps the first row, if any, to a JsonEntry.
 */
package com.mediatek.mt6381eco.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mediatek.mt6381eco.db.entries.JsonEntry;

/**
 * Implementation of JsonDao.java
 */
@SuppressWarnings("unchecked")
public final class JsonDao_Impl implements JsonDao
{
    
    private final RoomDatabase __db;
    
    /**
     * Binds entity fields by position in the column list: key to 1, json to 2.
     */
    private final EntityInsertionAdapter<JsonEntry> __insertionAdapterOfJsonEntry;
    
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    
    public JsonDao_Impl(RoomDatabase roomDatabase)
    {
        this.__db = roomDatabase;
        this.__insertionAdapterOfJsonEntry = new EntityInsertionAdapter<JsonEntry>(roomDatabase)
        {
            @Override
            public String createQuery()
            {
                return "INSERT OR REPLACE INTO `JsonEntry`(`key`,`json`) VALUES (?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, JsonEntry entity)
            {
                // Each field that may be null is bound with bindNull, so bindString only ever
                // receives a value.
                if (entity.key == null)
                {
                    supportSQLiteStatement.bindNull(1);
                }
                else
                {
                    supportSQLiteStatement.bindString(1, entity.key);
                }
                if (entity.json == null)
                {
                    supportSQLiteStatement.bindNull(2);
                }
                else
                {
                    supportSQLiteStatement.bindString(2, entity.json);
                }
            }
        };
        // One compiled delete statement is shared. acquire hands it out and release returns it, so
        // every acquire must be paired with a release.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(roomDatabase)
        {
            @Override
            public String createQuery()
            {
                return "DELETE FROM JsonEntry WHERE `key` = ?";
            }
        };
    }
    
    @Override
    public void insert(JsonEntry entry)
    {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        this.__db.beginTransaction();
        try
        {
            this.__insertionAdapterOfJsonEntry.insert(entry);
            this.__db.setTransactionSuccessful();
        }
        finally
        {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public JsonEntry find(String key)
    {
        final String _sql = "SELECT * FROM JsonEntry WHERE `key` = ? LIMIT 1";
        // Takes a query sized for one argument from Room's pool. The finally block below returns
        // it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null)
        {
            _statement.bindNull(_argIndex);
        }
        else
        {
            _statement.bindString(_argIndex, key);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try
        {
            // Columns are looked up by name. getColumnIndexOrThrow throws if the result lacks key
            // or json.
            final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
            final int _cursorIndexOfJson = _cursor.getColumnIndexOrThrow("json");
            final JsonEntry _result;
            // With no matching row the result is null, which EasyDao.find reports as nothing
            // stored.
            if (_cursor.moveToFirst())
            {
                _result = new JsonEntry();
                _result.key = _cursor.getString(_cursorIndexOfKey);
                _result.json = _cursor.getString(_cursorIndexOfJson);
            }
            else
            {
                _result = null;
            }
            return _result;
        }
        finally
        {
            // The cursor is closed and the query returned to the pool whether mapping succeeds or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public void delete(String key)
    {
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (key == null)
        {
            _stmt.bindNull(_argIndex);
        }
        else
        {
            _stmt.bindString(_argIndex, key);
        }
        // The key is bound before the transaction starts. The finally block releases the shared
        // statement even if the delete throws.
        this.__db.beginTransaction();
        try
        {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        }
        finally
        {
            this.__db.endTransaction();
            this.__preparedStmtOfDelete.release(_stmt);
        }
    }
}
