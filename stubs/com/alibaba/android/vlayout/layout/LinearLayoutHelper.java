// Stand-in for vlayout's LinearLayoutHelper (com.alibaba.android:vlayout): rows stacked one under another.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class LinearLayoutHelper extends LayoutHelper {
}
