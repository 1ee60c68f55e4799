/*
 * Manager record with its group and region, each given by id and name.
 */
package com.mediatek.mt6381eco.network.model;

public class ManagerModel {
    public String managerId;
    public int groupId;
    public String groupName;
    public int regionId;
    public String regionName;
    public String username;
    public String nickName;
}
