// Stand-in for vlayout's SingleLayoutHelper (com.alibaba.android:vlayout): one row filling the width.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {
}
