/*
 * Realm-stored IM contact record keyed by imUsername, holding profile strings, three relationship
 * flags, and a rule for which name to show.
 */
package com.mediatek.mt6381eco.im.bean;

import android.text.TextUtils;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class IMUserInfo implements RealmModel{
    public boolean isFriend;
    public boolean isAllowViewMyData;
    public boolean hasPermissionLookData;
    public String userId;
    public String name;
    /**
     * As the Realm primary key, each stored imUsername value identifies a single row.
     */
    @PrimaryKey
    public String imUsername;
    public String headImg;
    public String remark;

    /**
     * Returns remark unless it is null or empty, otherwise name; for example, remark "" with name
     * "Ann" gives "Ann".
     */
    public String getShowName() {
        if (TextUtils.isEmpty(remark))
            return name;
        else
            return remark;
    }

}
