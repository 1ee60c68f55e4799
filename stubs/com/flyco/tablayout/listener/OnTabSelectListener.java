// Stands in for FlycoTabLayout's OnTabSelectListener (library not served), in the app's modified
// form: onTabSelect returns false to refuse the tab, which then stays unselected.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    boolean onTabSelect(int position);

    void onTabReselect(int position);
}
