/*
 * Serializable data holder of public string fields: region and group ids and names, plus manager,
 * name, username and nickname fields.
 */
package com.mediatek.mt6381eco.model;

import java.io.Serializable;

public class Region implements Serializable{
    public String id;
    public String regionId;
    public String groupId;
    public String regionName;
    public String groupName;
    public String managerId;
    public String name;
    public String username;
    public String nickName;
}
