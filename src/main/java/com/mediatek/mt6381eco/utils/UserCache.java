/*
 * Persists user session data, device history and one-time flags in one SharedPreferences file,
 * committing every write synchronously. Several keys append the current user id, so the
 * blood-pressure caches and the pressure-error flag follow whichever id setUserId last stored, and
 * clear blanks that id. Lists, maps and device models are stored as JSON strings, and reads fall
 * back to empty values when parsing fails. The language flag is kept through SPUtil.
 */
package com.mediatek.mt6381eco.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.mediatek.mt6381eco.MApplication;
import com.mediatek.mt6381eco.model.DeviceModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserCache {

    /**
     * Fetched anew on every read and write; all keys below share this one file.
     */
    private static SharedPreferences getSharedPreferences(){

        return MApplication.getInstance().getSharedPreferences("signInDB", 33554432);

    }

    public static void setLoginPwd(String pwd){
        getSharedPreferences().edit().remove("sgPasswd").commit();
    }

    public static void setLoginAccount(String account){
        getSharedPreferences().edit().putString("sgAccount",account).commit();
    }

    public static String getLoginAccount(){
        return getSharedPreferences().getString("sgAccount","");
    }

    public static void setToken(String token){
        getSharedPreferences().edit().putString("sgtoken",token).commit();
    }

    public static String getToken(){
        return getSharedPreferences().getString("sgtoken","");
    }

    public static String getUserId(){
        return getSharedPreferences().getString("userId","");
    }

    public static void setUserId(String userId,String profileId){
        getSharedPreferences().edit().putString("userId",userId).commit();
        getSharedPreferences().edit().putString("ProfileId",profileId).commit();

    }
    public static String getProfileId(){
        return getSharedPreferences().getString("ProfileId","");
    }

    public static boolean needShowPrivacyProtocol(){
        return getSharedPreferences().getBoolean("needShowPrivacyProtocol",true);
    }

    public static void setShowPrivacyProtocol(){
        getSharedPreferences().edit().putBoolean("needShowPrivacyProtocol",false).commit();
    }

    public static boolean requestBluetoothPermission() {
        // One-shot flag: true on the first call, after which false is committed, so every later
        // call returns false until the preferences are wiped.
        boolean needRequest=getSharedPreferences().getBoolean("requestBluetoothPermission",true);
        if(needRequest){
            getSharedPreferences().edit().putBoolean("requestBluetoothPermission",false).commit();
        }
        return needRequest;
    }

    public static void setShowedNoPressureError(boolean b) {
        // The key ends with the current user id, so id 42 gives showed_no_pressure_error_42 and
        // each user has their own flag.
        getSharedPreferences().edit().putBoolean("showed_no_pressure_error_"+getUserId(),b).commit();
    }

    public static boolean getShowedNoPressureError() {
        return getSharedPreferences().getBoolean("showed_no_pressure_error_"+getUserId(),false);
    }

    public static void clear(){
        // Only the user and profile ids are blanked; account, token and device caches stay, and
        // per-user keys then resolve with an empty id.
        setUserId("","");
    }

    public static void setDiastolicList(List<Integer> list) {
        // Per-user key; setListCache appends the user id again, and getList does the same, so
        // reads and writes match.
        setListCache("diastolic_cache_"+getUserId(),list);
    }

    public static List<Integer> getDiastolicCache() {
        return getList("diastolic_cache_"+getUserId());
    }

    public static void setSystolicList(List<Integer> list) {
        setListCache("systolic_cache_"+getUserId(),list);
    }

    public static List<Integer> getSystolicCache() {
        return getList("systolic_cache_"+getUserId());
    }

    private static void setListCache(String key,List<Integer> list){
        String json="";
        try {
            // A null list is stored as an empty JSON array rather than skipped.
            if(list==null){list=new ArrayList<>();}
            json=JsonUtils.toJson(list);
        }catch (Exception e){}
        // If serialization throws, an empty string is written, which getList turns into an empty
        // list.
        getSharedPreferences().edit().putString(key+getUserId(),json).commit();
    }

    private static List<Integer> getList(String key){
        List<Integer> list=null;
        try {
            list=JsonUtils.fromJson(getSharedPreferences().getString(key+getUserId(),""),new TypeToken<List<Integer>>(){}.getType());
        }catch (Exception e){}
        // Covers a missing key, unparsable JSON and a null parse result, so callers never get
        // null.
        if(list==null){
            list=new ArrayList<>();
        }
        return list;
    }

    public static void setPreviousConnectedWatch(DeviceModel device) {
        String json="";
        // A null device stores an empty string, erasing the remembered watch.
        if(device!=null){
            json=JsonUtils.toJson(device);
        }
        getSharedPreferences().edit().putString("connection_cache",json).commit();
    }

    public static void setPreviousConnectedRing(DeviceModel device) {
        String json="";
        if(device!=null){
            json=JsonUtils.toJson(device);
        }
        getSharedPreferences().edit().putString("connected_ring_cache",json).commit();

    }

    public static void setVmedWDeviceTypeName(String mac, String typeName) {
        if(TextUtils.isEmpty(mac)||TextUtils.isEmpty(typeName)){
            return;
        }
        // The MAC address itself is the preference key, sharing the file's namespace with the
        // fixed keys.
        getSharedPreferences().edit().putString(mac,typeName).commit();
    }

    public static String getVmedWDeviceTypeName(String mac) {
        if(TextUtils.isEmpty(mac)){
            return "";
        }
        String pre=getSharedPreferences().getString(mac,"");
        return pre;
    }

    public static DeviceModel getPreviousConnectedWatchDevice(){
        try {
            // On a parse exception the stack trace is printed and null is returned.
            return JsonUtils.fromJson(getSharedPreferences().getString("connection_cache",""),DeviceModel.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static DeviceModel getPreviousConnectedRingDevice(){
        try {
            return JsonUtils.fromJson(getSharedPreferences().getString("connected_ring_cache",""),DeviceModel.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static void setDeviceRemind(String deviceId,String deviceType){
        HashMap<String,String>hashMap=null;
        try {
            // Read-modify-write of one JSON map; a repeated device id overwrites its previous
            // type.
            hashMap=JsonUtils.fromJson(getSharedPreferences().getString("device_remind_",""),new TypeToken<HashMap<String,String>>(){}.getType());
        }catch (Exception e){}
        if(hashMap==null){
            hashMap=new HashMap<>();
        }
        hashMap.put(deviceId,deviceType);
        getSharedPreferences().edit().putString("device_remind_",JsonUtils.toJson(hashMap)).commit();
    }
    public static String getDeviceRemind(String deviceId){
        try {
            HashMap<String,String>hashMap=JsonUtils.fromJson(getSharedPreferences().getString("device_remind_",""),new TypeToken<HashMap<String,String>>(){}.getType());
            // An absent id, or any exception while reading, yields the empty string.
            if(hashMap.containsKey(deviceId)){
                return hashMap.get(deviceId);
            }
        }catch (Exception e){}
        return "";
    }
    public static boolean isSystemLanguage(){
       // Read through SPUtil rather than getSharedPreferences; an unset flag defaults to true.
       return SPUtil.getBoolean("isSystemLanguage", true);
    }
    public static void setSystemLanguage(boolean isSystem){
        SPUtil.setBoolean("isSystemLanguage", isSystem);
    }

}
