package com.mediatek.mt6381eco.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mediatek.mt6381eco.db.entries.Profile;

/**
 * The signed-in user's profile (ProfileDao_Impl is its checked-in Room implementation).
 */
@Dao
public interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertProfile(Profile profile);

    @Delete
    void deleteProfile(Profile profile);

    /**
     * Null when nobody is signed in.
     */
    @Query("SELECT * FROM profile WHERE uid = 0 LIMIT 1")
    Profile findProfile();
}
