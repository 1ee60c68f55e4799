/*
 * Group with a numeric id and a name.
 */
package com.mediatek.mt6381eco.network.model;

public class GroupModel {
    public int id;
    public String name;
}
