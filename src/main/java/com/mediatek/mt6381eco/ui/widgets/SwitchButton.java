/*
 * Draws a two-state switch whose whole look follows the checked field. setChecked stores a new
 * state and asks for a redraw, onMeasure requests a 46 × 26 dp box plus padding, and onDraw paints
 * the track in the tint or back colour and puts the thumb at the right or left end. The colours
 * and thumb margin are read from layout attributes once, in the constructor.
 */
package com.mediatek.mt6381eco.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;

import com.mediatek.mt6381eco.R;

/**
 * On/off switch drawn as a rounded track with a round thumb. A tap only reports the click: every
 * caller reads {@code !isChecked()} as the wanted state and calls {@link #setChecked(boolean)} once
 * the device or the server has accepted it, so the switch never flips itself.
 */
public class SwitchButton extends View implements Checkable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private int tintColor;
    private int backColor;
    private int thumbColor;
    /**
     * Gap between the thumb and the track edge, 2 dp by default; the thumb radius is half the
     * track height minus this.
     */
    private float thumbMargin;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Any attribute the layout leaves out takes the default given below; the array is recycled
        // once it has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
        tintColor = a.getColor(R.styleable.SwitchButton_kswTintColor, 0xff2e94ad);
        backColor = a.getColor(R.styleable.SwitchButton_kswBackColor, 0xffd9d9d9);
        thumbColor = a.getColor(R.styleable.SwitchButton_kswThumbColor, 0xffffffff);
        thumbMargin = a.getDimension(R.styleable.SwitchButton_kswThumbMargin, 2 * density);
        a.recycle();
        // Lets the base View turn taps into clicks; performClick is not overridden, so a tap never
        // calls toggle().
        setClickable(true);
        setFocusable(true);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46,
                getResources().getDisplayMetrics());
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26,
                getResources().getDisplayMetrics());
        // On a density-2 screen with no padding the wanted size is 92 × 52 px; resolveSize keeps
        // it within an AT_MOST limit and gives the exact size under EXACTLY.
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        paint.setColor(checked ? tintColor : backColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        float thumbRadius = radius - thumbMargin;
        // The thumb centre sits one track radius in from the chosen end; for a 92 × 52 px track
        // (radius 26), cx is 66 when checked and 26 when not.
        float cx = checked ? right - radius : left + radius;
        paint.setColor(thumbColor);
        canvas.drawCircle(cx, top + radius, thumbRadius, paint);
    }
}
