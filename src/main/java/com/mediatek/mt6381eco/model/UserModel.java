/*
 * Serializable user record with the same profile and flag fields as IMUserInfo, plus account and
 * relationStatus, and the same rule for the shown name.
 */
package com.mediatek.mt6381eco.model;

import android.text.TextUtils;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String name;
    public String account;
    public String imUsername;
    public String headImg;
    public String remark;
    public int relationStatus;

    public boolean isFriend;
    public boolean isAllowViewMyData;
    public boolean hasPermissionLookData;

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either of them falls back to name.
     */
    public String getShowName() {
        if (TextUtils.isEmpty(remark))
            return name;
        else
            return remark;
    }
}
