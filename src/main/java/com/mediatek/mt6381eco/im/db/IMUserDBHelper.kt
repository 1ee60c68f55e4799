/*
 * Stores and reads IMUserInfo records in Realm through one default configuration. init must run
 * before add or getUserInfo, since both open the default Realm instance. Each call opens its own
 * instance and closes it before returning, and both methods are synchronized on this object.
 */
package com.mediatek.mt6381eco.im.db

import android.content.Context
import com.mediatek.mt6381eco.MApplication
import com.mediatek.mt6381eco.im.bean.IMUserInfo
import io.realm.Realm
import io.realm.RealmConfiguration
import kotlin.jvm.JvmStatic

object IMUserDBHelper {

    @JvmStatic
    fun init(){
        Realm.init(MApplication.getInstance() as Context)
        // Fixed file name and schema version 1 apply to every later getDefaultInstance call.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("vmed_${"01"}.realm").schemaVersion(1L).build())
    }

    @Synchronized
    fun add(user: IMUserInfo) {
        val realm = Realm.getDefaultInstance()

        try {
            realm!!.beginTransaction()
            // Replaces the stored record when one with the same primary key exists, otherwise
            // inserts it.
            realm.copyToRealmOrUpdate(user)
            realm.commitTransaction()
        }catch (e: Exception){
            // Rolls back a half-done write before rethrowing, so close runs with no open
            // transaction.
            if (realm != null && realm.isInTransaction) {
                realm.cancelTransaction()
            }
            throw e
        }finally {
            realm?.close()
        }
    }

    @Synchronized
    fun getUserInfo(imUsername: String): IMUserInfo? {
        val realm = Realm.getDefaultInstance()
        try {
            val user = realm.where(IMUserInfo::class.java).equalTo("imUsername", imUsername)?.findFirst()
            // Returns a detached copy, because the managed object is unusable once finally closes
            // the realm.
            return if (user != null) realm.copyFromRealm(user) else null
        } finally {
            realm.close()
        }
    }
}
