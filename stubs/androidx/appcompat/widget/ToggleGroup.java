// Stands in for the ToggleButtons library's ToggleGroup (library not served; its resources are
// named in com.lorvino.widget.R): a row of ToggleButtons. When exclusive (the default) one button
// at most is checked; unless allowUnselected is set, the checked one can't be tapped off.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvino.widget.R;

public class ToggleGroup extends LinearLayout {
    private final boolean exclusive;
    private final boolean allowUnselected;
    private final int checkedButton;

    public ToggleGroup(Context context) {
        this(context, null);
    }

    public ToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs are declared by the app's resources; when they are absent the defaults hold.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleGroup);
        exclusive = a.getBoolean(R.styleable.ToggleGroup_exclusive, true);
        allowUnselected = a.getBoolean(R.styleable.ToggleGroup_allowUnselected, false);
        checkedButton = a.getResourceId(R.styleable.ToggleGroup_checkedButton, View.NO_ID);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (checkedButton == View.NO_ID) return;
        View button = findViewById(checkedButton);
        if (button instanceof ToggleButton) ((ToggleButton) button).setChecked(true);
    }

    boolean mayUncheck() {
        return !exclusive || allowUnselected;
    }

    void onButtonChecked(ToggleButton checked) {
        if (!exclusive) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != checked && child instanceof ToggleButton) ((ToggleButton) child).setChecked(false);
        }
    }
}
