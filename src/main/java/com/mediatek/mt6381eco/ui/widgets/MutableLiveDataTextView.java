package com.mediatek.mt6381eco.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text field of the profile screen; the screen watches its text with TextWatchers and writes the
 * values into its view model.
 */
public class MutableLiveDataTextView extends AppCompatTextView {

    public MutableLiveDataTextView(Context context) {
        super(context);
    }

    public MutableLiveDataTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MutableLiveDataTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
