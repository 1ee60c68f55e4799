// Stands in for the ToggleButtons library's ToggleGroup (library not served; its resources are
// named in com.lorvino.widget.R): a row of ToggleButtons. When exclusive (the default) one button
// at most is checked; unless allowUnselected is set, the checked one can't be tapped off.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.Resources;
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
        // The attrs are declared by the app's resources; an attr not declared (its number then
        // names another resource, or none) keeps its default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleGroup);
        exclusive = !declared(context, R.attr.exclusive, "exclusive")
                || a.getBoolean(R.styleable.ToggleGroup_exclusive, true);
        allowUnselected = declared(context, R.attr.allowUnselected, "allowUnselected")
                && a.getBoolean(R.styleable.ToggleGroup_allowUnselected, false);
        checkedButton = declared(context, R.attr.checkedButton, "checkedButton")
                ? a.getResourceId(R.styleable.ToggleGroup_checkedButton, View.NO_ID) : View.NO_ID;
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (checkedButton == View.NO_ID) return;
        View button = findViewById(checkedButton);
        if (button instanceof ToggleButton) ((ToggleButton) button).setChecked(true);
    }

    /** Whether the resource with this number is the one named (the app's resources declare it). */
    static boolean declared(Context context, int id, String name) {
        try {
            return name.equals(context.getResources().getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            return false;
        }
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
