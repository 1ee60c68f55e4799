// Stands in for the ToggleButtons library's ToggleButton (library not served; its resources are
// named in com.lorvino.widget.R): a button that stays checked when tapped. Inside an exclusive
// ToggleGroup, checking one button unchecks its siblings.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

import com.lorvino.widget.R;

public class ToggleButton extends CompoundButton {
    private CharSequence textOn;
    private CharSequence textOff;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs are declared by the app's resources; one not declared is not read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleButton);
        if (ToggleGroup.declared(context, R.attr.textOn, "textOn")) textOn = a.getText(R.styleable.ToggleButton_textOn);
        if (ToggleGroup.declared(context, R.attr.textOff, "textOff")) textOff = a.getText(R.styleable.ToggleButton_textOff);
        a.recycle();
        setGravity(Gravity.CENTER);
        if (getBackground() == null) {
            int on = color(R.color.toggle_on, "toggle_on", 0xFF3F51B5);
            int off = color(R.color.toggle_off, "toggle_off", 0xFFE0E0E0);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_checked}, fill(on));
            background.addState(new int[0], fill(off));
            setBackground(background);
            setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_checked}, {}},
                    new int[]{0xFFFFFFFF, 0xFF333333}));
        }
        syncText();
    }

    private int color(int id, String name, int fallback) {
        if (!ToggleGroup.declared(getContext(), id, name)) return fallback;
        return getResources().getColor(id, getContext().getTheme());
    }

    private GradientDrawable fill(int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        return d;
    }

    @Override
    public void toggle() {
        if (isChecked() && getParent() instanceof ToggleGroup && !((ToggleGroup) getParent()).mayUncheck()) return;
        super.toggle();
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (!changed) return;
        syncText();
        if (checked && getParent() instanceof ToggleGroup) ((ToggleGroup) getParent()).onButtonChecked(this);
    }

    private void syncText() {
        CharSequence text = isChecked() ? textOn : textOff;
        if (text != null) setText(text);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return ToggleButton.class.getName();
    }
}
