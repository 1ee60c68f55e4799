package com.mediatek.mt6381eco.db.entries;

import com.mediatek.mt6381eco.network.model.EasemobModel;

/**
 * Holds tokens and flags as public fields. A new instance has null tokens, a null easemob and
 * false flags until they are set.
 */
public class AuthInfo
{
    public AuthInfo()
    {
    }
    
    /**
     * Refresh token.
     */
    public String refreshToken;
    
    /**
     * Access token.
     */
    public String accessToken;
    
    /**
     * 是否是游客登录
     */
    public boolean isGuest;
    
    /**
     * Whether the auth info is valid.
     */
    public boolean isValid;
    
    /**
     * Whether screening permission is granted.
     */
    public boolean screeningsPermission;
    
    /**
     * Easemob model
     */
    public EasemobModel easemob;
}
