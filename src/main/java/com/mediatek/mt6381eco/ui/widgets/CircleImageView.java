/*
 * The constructor reads the attributes once into two paints and a flag. onDraw works out a circle
 * from the padded content area. It paints the fill, clips the image to a smaller or equal circle,
 * and draws the border ring last so it lies on top.
 */
package com.mediatek.mt6381eco.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.mediatek.mt6381eco.R;

/**
 * ImageView that shows its image inside a circle, with an optional fill behind it and an optional
 * border ring ({@code civ_*} attributes). The border sits outside the image unless
 * civ_border_overlay is set.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private int borderWidth;
    private boolean borderOverlay;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle is passed as the default style attribute, with no default style resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK));
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        fillPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT));
        a.recycle();
        // A stroke is centred on its path, which onDraw allows for when it places the ring.
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float cy = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        // The outer radius is half the shorter padded side: a 100×80 view with no padding gives
        // 40, centred at (50, 40).
        float outer = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // With a 4 px border the image radius is 36. With civ_border_overlay it stays 40 and the
        // ring covers the image's edge.
        float imageRadius = borderOverlay ? outer : outer - borderWidth;
        // A transparent fill, the default, is not drawn at all.
        if (fillPaint.getColor() != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, imageRadius, fillPaint);
        }
        clip.reset();
        clip.addCircle(cx, cy, imageRadius, Path.Direction.CW);
        // Saving and restoring keeps the circular clip to the image alone, so the border drawn
        // after it is not clipped.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // The ring is centred half a border width inside the outer radius, so its outer edge
            // meets it exactly: radius 38 with width 4 spans 36 to 40.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }
}
