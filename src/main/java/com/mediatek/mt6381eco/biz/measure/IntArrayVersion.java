/*
 * Tracks the last argument list passed to isChanged and reports whether a new list differs from
 * it, replacing the stored list on any change.
 */
package com.mediatek.mt6381eco.biz.measure;

public class IntArrayVersion {

    private Object[] mLastData = null;

    public boolean isChanged(Object... newData) {
        // The first call, or a call with a different argument count, counts as a change; two
        // successive empty calls report no change.
        if (mLastData == null || mLastData.length != newData.length) {
            mLastData = newData;
            return true;
        }
        int i = 0;
        for (; i < mLastData.length && i < newData.length; i++) {
            if (!equal(mLastData[i], newData[i])) {
                break;
            }
        }
        if (i == mLastData.length) {
            return false;
        }
        mLastData = newData;
        return true;
    }

    private boolean equal(Object org, Object target) {
        // Comparable values match when compareTo returns zero, so equal boxed numbers match; other
        // values match only by reference.
        if (org instanceof Comparable && target instanceof Comparable) {
            return ((Comparable) org).compareTo(target) == 0;
        } else {
            return org == target;
        }
    }
}
