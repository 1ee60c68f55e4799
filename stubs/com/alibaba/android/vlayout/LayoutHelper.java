// Stand-in for vlayout's LayoutHelper (com.alibaba.android:vlayout, pre-AndroidX): how a
// DelegateAdapter.Adapter's rows are laid out.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
