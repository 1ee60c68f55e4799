/*
 * Page of T items; defaults are page 0, total_page 0, size 10 and list null.
 */
package com.mediatek.mt6381eco.network.model;

import java.util.ArrayList;

public class PageResult<T> {
    public int total_page = 0;
    public int page = 0;
    public int size = 10;
    public boolean is_last_page;
    public ArrayList<T> list;
}
