// Stand-in for PictureSelector's MediumBoldTextView (com.luck.picture.lib): a TextView whose text is
// drawn slightly bold by stroking its glyphs.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class MediumBoldTextView extends TextView {
    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        getPaint().setStrokeWidth(0.6f * getResources().getDisplayMetrics().density);
    }
}
