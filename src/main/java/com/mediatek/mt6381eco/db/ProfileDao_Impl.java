/*
 * Stores and loads a user profile as one row of the `Profile` table through Room. The constructor
 * builds two adapters on the shared database: one writes all 24 columns with an insert-or-replace
 * statement, and one deletes a row by `uid`. `insertProfile` and `deleteProfile` each run their
 * adapter inside their own transaction. `findProfile` reads back only the row whose `uid` is 0 and
 * maps its cursor columns onto a new `Profile` by column name. The column order in the insert SQL
 * must match the 1-based indexes used in `bind`, and the column names read in `findProfile` must
 * match the table's columns.
 */
package com.mediatek.mt6381eco.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mediatek.mt6381eco.db.entries.Profile;

/**
 * Implementation of ProfileDao.java
 */
@SuppressWarnings("unchecked")
public final class ProfileDao_Impl implements ProfileDao
{
    
    /**
     * The one database shared by both adapters, the transactions in `insertProfile` and
     * `deleteProfile`, and the query in `findProfile`.
     */
    private final RoomDatabase __db;
    
    /**
     * Holds the insert SQL and its binding logic, reused for every `insertProfile` call.
     */
    private final EntityInsertionAdapter<Profile> __insertionAdapterOfProfile;
    
    /**
     * Used for deletes only; its `bind` looks at nothing but `uid`.
     */
    private final EntityDeletionOrUpdateAdapter<Profile> __deletionAdapterOfProfile;
    
    /**
     * Both adapters are created here, against the same database the DAO methods later use for
     * their transactions.
     */
    public ProfileDao_Impl(RoomDatabase roomDatabase)
    {
        this.__db = roomDatabase;
        this.__insertionAdapterOfProfile = new EntityInsertionAdapter<Profile>(roomDatabase)
        {
            @Override
            public String createQuery()
            {
                // Because of OR REPLACE, a row that clashes on a unique or primary key is
                // overwritten instead of raising an error. The 24 placeholders are filled by
                // position, so placeholder 1 is `weightUnit` and placeholder 24 is `skin`; adding
                // or reordering a column means changing the bind indexes below to match.
                return "INSERT OR REPLACE INTO `Profile`(`weightUnit`,`heightUnit`,`uid`,`uniqueId`,`profileId`,`nickName`,`mobile`,`email`,`gender`,`birthday`,`height`,`weight`,`calibrated`,`personalStatus`,`takeMedicineTime`,`calibrationSystolic`,`calibrationDiastolic`,`group`,`region`,`headImg`,`userId`,`account`,`countryCode`,`skin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Profile entity)
            {
                // Each nullable field is checked first so that a Java null is written as SQL NULL.
                // `weightUnit` and `heightUnit` are read as public fields, while the other columns
                // go through getters.
                if (entity.weightUnit == null)
                {
                    supportSQLiteStatement.bindNull(1);
                }
                else
                {
                    supportSQLiteStatement.bindString(1, entity.weightUnit);
                }
                if (entity.heightUnit == null)
                {
                    supportSQLiteStatement.bindNull(2);
                }
                else
                {
                    supportSQLiteStatement.bindString(2, entity.heightUnit);
                }
                // `uid` comes from a getter with no null check, so it is always written as a
                // number. A profile with `uid` 0 is the row `findProfile` returns.
                supportSQLiteStatement.bindLong(3, entity.getUid());
                if (entity.getUniqueId() == null)
                {
                    supportSQLiteStatement.bindNull(4);
                }
                else
                {
                    supportSQLiteStatement.bindString(4, entity.getUniqueId());
                }
                if (entity.getProfileId() == null)
                {
                    supportSQLiteStatement.bindNull(5);
                }
                else
                {
                    supportSQLiteStatement.bindString(5, entity.getProfileId());
                }
                if (entity.getNickName() == null)
                {
                    supportSQLiteStatement.bindNull(6);
                }
                else
                {
                    supportSQLiteStatement.bindString(6, entity.getNickName());
                }
                if (entity.getMobile() == null)
                {
                    supportSQLiteStatement.bindNull(7);
                }
                else
                {
                    supportSQLiteStatement.bindString(7, entity.getMobile());
                }
                if (entity.getEmail() == null)
                {
                    supportSQLiteStatement.bindNull(8);
                }
                else
                {
                    supportSQLiteStatement.bindString(8, entity.getEmail());
                }
                if (entity.getGender() == null)
                {
                    supportSQLiteStatement.bindNull(9);
                }
                else
                {
                    // Boxed numeric fields are bound as longs. An Integer such as gender 1 widens
                    // to the long 1, and `findProfile` reads it back with `getInt`.
                    supportSQLiteStatement.bindLong(9, entity.getGender());
                }
                if (entity.getBirthday() == null)
                {
                    supportSQLiteStatement.bindNull(10);
                }
                else
                {
                    supportSQLiteStatement.bindLong(10, entity.getBirthday());
                }
                if (entity.getHeight() == null)
                {
                    supportSQLiteStatement.bindNull(11);
                }
                else
                {
                    supportSQLiteStatement.bindLong(11, entity.getHeight());
                }
                if (entity.getWeight() == null)
                {
                    supportSQLiteStatement.bindNull(12);
                }
                else
                {
                    supportSQLiteStatement.bindLong(12, entity.getWeight());
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0. `findProfile`
                // turns it back with `!= 0`.
                final int _tmp;
                _tmp = entity.isCalibrated() ? 1 : 0;
                supportSQLiteStatement.bindLong(13, _tmp);
                if (entity.getPersonalStatus() == null)
                {
                    supportSQLiteStatement.bindNull(14);
                }
                else
                {
                    supportSQLiteStatement.bindLong(14, entity.getPersonalStatus());
                }
                if (entity.getTakeMedicineTime() == null)
                {
                    supportSQLiteStatement.bindNull(15);
                }
                else
                {
                    supportSQLiteStatement.bindLong(15, entity.getTakeMedicineTime());
                }
                if (entity.getCalibrationSystolic() == null)
                {
                    supportSQLiteStatement.bindNull(16);
                }
                else
                {
                    supportSQLiteStatement.bindLong(16, entity.getCalibrationSystolic());
                }
                if (entity.getCalibrationDiastolic() == null)
                {
                    supportSQLiteStatement.bindNull(17);
                }
                else
                {
                    supportSQLiteStatement.bindLong(17, entity.getCalibrationDiastolic());
                }
                if (entity.getGroup() == null)
                {
                    supportSQLiteStatement.bindNull(18);
                }
                else
                {
                    supportSQLiteStatement.bindString(18, entity.getGroup());
                }
                if (entity.getRegion() == null)
                {
                    supportSQLiteStatement.bindNull(19);
                }
                else
                {
                    supportSQLiteStatement.bindString(19, entity.getRegion());
                }
                if (entity.getHeadImg() == null)
                {
                    supportSQLiteStatement.bindNull(20);
                }
                else
                {
                    supportSQLiteStatement.bindString(20, entity.getHeadImg());
                }
                if (entity.getUserId() == null)
                {
                    supportSQLiteStatement.bindNull(21);
                }
                else
                {
                    supportSQLiteStatement.bindString(21, entity.getUserId());
                }
                if (entity.getAccount() == null)
                {
                    supportSQLiteStatement.bindNull(22);
                }
                else
                {
                    supportSQLiteStatement.bindString(22, entity.getAccount());
                }
                if (entity.getCountryCode() == null)
                {
                    supportSQLiteStatement.bindNull(23);
                }
                else
                {
                    supportSQLiteStatement.bindString(23, entity.getCountryCode());
                }
                // `skin` is written unconditionally, like `uid`, and read back with `getInt`
                // without an `isNull` check.
                supportSQLiteStatement.bindLong(24, entity.getSkin());
            }
        };
        // Deletes match on `uid` alone; every other field of the passed `Profile` is ignored.
        this.__deletionAdapterOfProfile = new EntityDeletionOrUpdateAdapter<Profile>(roomDatabase)
        {
            @Override
            public String createQuery()
            {
                return "DELETE FROM `Profile` WHERE `uid` = ?";
            }
            
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Profile entity)
            {
                // If the `uid` matches no row, the statement removes nothing and no error is
                // raised.
                supportSQLiteStatement.bindLong(1, entity.getUid());
            }
        };
    }
    
    /**
     * Writes the profile, replacing any row that clashes on a key, inside a transaction of its
     * own.
     */
    @Override
    public void insertProfile(Profile profile)
    {
        this.__db.beginTransaction();
        try
        {
            this.__insertionAdapterOfProfile.insert(profile);
            // Success is marked only after the insert returns. If `insert` throws, this line is
            // skipped, and `endTransaction` rolls the write back.
            this.__db.setTransactionSuccessful();
        }
        finally
        {
            // Runs on every path so the transaction is always ended; leaving it out would leave
            // the database inside an open transaction after an exception.
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void deleteProfile(Profile profile)
    {
        this.__db.beginTransaction();
        try
        {
            // The count of deleted rows that the adapter works out is not returned to the caller.
            this.__deletionAdapterOfProfile.handle(profile);
            this.__db.setTransactionSuccessful();
        }
        finally
        {
            this.__db.endTransaction();
        }
    }
    
    /**
     * Returns the row with `uid` 0, or null when the table has no such row.
     */
    @Override
    public Profile findProfile()
    {
        // The uid is fixed in the SQL and LIMIT 1 caps the result, so at most one `Profile` comes
        // back and no argument is bound.
        final String _sql = "SELECT * FROM profile WHERE uid = 0 LIMIT 1";
        // Acquired with 0 arguments to match the placeholder-free SQL. The statement is pooled,
        // which is why it is released in the `finally` block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try
        {
            // Every column index is resolved before the row check, so a missing column throws
            // `IllegalArgumentException` even when the table is empty.
            final int _cursorIndexOfWeightUnit = _cursor.getColumnIndexOrThrow("weightUnit");
            final int _cursorIndexOfHeightUnit = _cursor.getColumnIndexOrThrow("heightUnit");
            final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
            final int _cursorIndexOfUniqueId = _cursor.getColumnIndexOrThrow("uniqueId");
            final int _cursorIndexOfProfileId = _cursor.getColumnIndexOrThrow("profileId");
            final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
            final int _cursorIndexOfMobile = _cursor.getColumnIndexOrThrow("mobile");
            final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
            final int _cursorIndexOfGender = _cursor.getColumnIndexOrThrow("gender");
            final int _cursorIndexOfBirthday = _cursor.getColumnIndexOrThrow("birthday");
            final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
            final int _cursorIndexOfWeight = _cursor.getColumnIndexOrThrow("weight");
            final int _cursorIndexOfCalibrated = _cursor.getColumnIndexOrThrow("calibrated");
            final int _cursorIndexOfPersonalStatus = _cursor.getColumnIndexOrThrow("personalStatus");
            final int _cursorIndexOfTakeMedicineTime = _cursor.getColumnIndexOrThrow("takeMedicineTime");
            final int _cursorIndexOfCalibrationSystolic =
                    _cursor.getColumnIndexOrThrow("calibrationSystolic");
            final int _cursorIndexOfCalibrationDiastolic =
                    _cursor.getColumnIndexOrThrow("calibrationDiastolic");
            final int _cursorIndexOfGroup = _cursor.getColumnIndexOrThrow("group");
            final int _cursorIndexOfRegion = _cursor.getColumnIndexOrThrow("region");
            final int _cursorIndexOfHeadImg = _cursor.getColumnIndexOrThrow("headImg");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfAccount = _cursor.getColumnIndexOrThrow("account");
            final int _cursorIndexOfCountryCode = _cursor.getColumnIndexOrThrow("countryCode");
            final int _cursorIndexOfSkin = _cursor.getColumnIndexOrThrow("skin");
            final Profile _result;
            // `moveToFirst` is false when no row has `uid` 0, and that leads to the null result
            // below.
            if (_cursor.moveToFirst())
            {
                _result = new Profile();
                // These two are assigned as public fields, matching how `bind` reads them; all
                // later columns use setters.
                _result.weightUnit = _cursor.getString(_cursorIndexOfWeightUnit);
                _result.heightUnit = _cursor.getString(_cursorIndexOfHeightUnit);
                // `uid` is read as an int although it was bound as a long, so values outside the
                // int range would not come back intact.
                _result.setUid(_cursor.getInt(_cursorIndexOfUid));
                final String _tmpUniqueId;
                _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                _result.setUniqueId(_tmpUniqueId);
                final String _tmpProfileId1;
                _tmpProfileId1 = _cursor.getString(_cursorIndexOfProfileId);
                _result.setProfileId(_tmpProfileId1);
                final String _tmpNickName;
                _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                _result.setNickName(_tmpNickName);
                final String _tmpMobile;
                _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
                _result.setMobile(_tmpMobile);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _result.setEmail(_tmpEmail);
                final Integer _tmpGender;
                // Android's SQLite cursor returns 0 from `getInt` on a NULL column, so `isNull` is
                // checked first. That way a NULL becomes a null Integer rather than a stored 0.
                if (_cursor.isNull(_cursorIndexOfGender))
                {
                    _tmpGender = null;
                }
                else
                {
                    _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                }
                _result.setGender(_tmpGender);
                final Long _tmpBirthday;
                if (_cursor.isNull(_cursorIndexOfBirthday))
                {
                    _tmpBirthday = null;
                }
                else
                {
                    // `birthday` is the only nullable number read as a long. This keeps values
                    // larger than an int; the other nullable numbers are read with `getInt`.
                    _tmpBirthday = _cursor.getLong(_cursorIndexOfBirthday);
                }
                _result.setBirthday(_tmpBirthday);
                final Integer _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight))
                {
                    _tmpHeight = null;
                }
                else
                {
                    _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                }
                _result.setHeight(_tmpHeight);
                final Integer _tmpWeight;
                if (_cursor.isNull(_cursorIndexOfWeight))
                {
                    _tmpWeight = null;
                }
                else
                {
                    _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
                }
                _result.setWeight(_tmpWeight);
                final boolean _tmpCalibrated;
                final int _tmp;
                // Any nonzero stored value gives true. For example, 1 becomes true and 0 becomes
                // false.
                _tmp = _cursor.getInt(_cursorIndexOfCalibrated);
                _tmpCalibrated = _tmp != 0;
                _result.setCalibrated(_tmpCalibrated);
                final Integer _tmpPersonalStatus;
                if (_cursor.isNull(_cursorIndexOfPersonalStatus))
                {
                    _tmpPersonalStatus = null;
                }
                else
                {
                    _tmpPersonalStatus = _cursor.getInt(_cursorIndexOfPersonalStatus);
                }
                _result.setPersonalStatus(_tmpPersonalStatus);
                final Integer _tmpTakeMedicineTime;
                if (_cursor.isNull(_cursorIndexOfTakeMedicineTime))
                {
                    _tmpTakeMedicineTime = null;
                }
                else
                {
                    _tmpTakeMedicineTime = _cursor.getInt(_cursorIndexOfTakeMedicineTime);
                }
                _result.setTakeMedicineTime(_tmpTakeMedicineTime);
                final Integer _tmpCalibrationSystolic;
                if (_cursor.isNull(_cursorIndexOfCalibrationSystolic))
                {
                    _tmpCalibrationSystolic = null;
                }
                else
                {
                    _tmpCalibrationSystolic = _cursor.getInt(_cursorIndexOfCalibrationSystolic);
                }
                _result.setCalibrationSystolic(_tmpCalibrationSystolic);
                final Integer _tmpCalibrationDiastolic;
                if (_cursor.isNull(_cursorIndexOfCalibrationDiastolic))
                {
                    _tmpCalibrationDiastolic = null;
                }
                else
                {
                    _tmpCalibrationDiastolic = _cursor.getInt(_cursorIndexOfCalibrationDiastolic);
                }
                _result.setCalibrationDiastolic(_tmpCalibrationDiastolic);
                final String _tmpGroup;
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                _result.setGroup(_tmpGroup);
                final String _tmpRegion;
                _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
                _result.setRegion(_tmpRegion);
                final String _tmpHeadImg;
                _tmpHeadImg = _cursor.getString(_cursorIndexOfHeadImg);
                _result.setHeadImg(_tmpHeadImg);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                _result.setUserId(_tmpUserId);
                final String _tmpAccount;
                _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
                _result.setAccount(_tmpAccount);
                final String _tmpCountryCode;
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                _result.setCountryCode(_tmpCountryCode);
                // `skin` is read with no `isNull` check, mirroring its unconditional bind.
                _result.setSkin(_cursor.getInt(_cursorIndexOfSkin));
            }
            else
            {
                // The caller receives null rather than an empty `Profile` when no row matched.
                _result = null;
            }
            return _result;
        }
        finally
        {
            // The cursor is closed and the pooled statement released even if reading a column
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}
