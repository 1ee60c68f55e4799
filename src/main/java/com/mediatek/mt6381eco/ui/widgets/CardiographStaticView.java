/*
 * Draws a static ECG strip: a white background, a fine grid and a coarse grid, then a line through
 * the integer samples in plist centred vertically, and finally a title string near the bottom.
 * Callers fill plist directly or through getDatas, and may widen the view with setWidthValue.
 * onSizeChanged records the size that drawPath reads. Changing plist does not by itself trigger a
 * redraw. Grid size and sample spacing both scale with display density through getMultiple.
 */
package com.mediatek.mt6381eco.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mediatek.mt6381eco.R;

import java.util.ArrayList;
import java.util.List;

public class CardiographStaticView extends View {
    protected int mWidth;
    protected int mHeight;

    protected int mGridWidth;
    protected int mSGridWidth;
    private boolean isHome = false;
    private Context context;
    //画点集
    protected Paint mPaint;
    protected Path mPath;

    //	网格颜色设置
    protected int mGridColor = Color.parseColor("#D9D9D9");
    protected int mInitColor = Color.parseColor("#000000");
    protected int mLineColor = Color.parseColor("#E9573F");
    protected int mSGridColor = Color.parseColor("#F0F0F0");
    private int mSecLineColor = Color.parseColor("#8C8C8C");

    //缩放比
    private static final float MULTIPLE = 0.5f;
    public List<Integer> plist = new ArrayList<>();
    public static final int state = 10;

    public List<Integer> getDatas() {
        return plist;
    }

    /**
     * Sets mWidth at once so the next draw uses it before onSizeChanged runs; the view must
     * already have layout params, since they are changed in place.
     */
    public void setWidthValue(int value) {
        mWidth = value;
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = value;
        this.setLayoutParams(params);
    }

    public CardiographStaticView(Context context) {
        this(context, null);
    }

    public CardiographStaticView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardiographStaticView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, defStyleAttr);
    }

    public CardiographStaticView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mPath = new Path();
        //计算宽度
        float density = getMultiple();
        // At density 2.0 this gives (int)(0.58*2*10)=11 px per small square and 55 px per large
        // square.
        mSGridWidth = (int) (density * 10);
        mGridWidth = mSGridWidth * 5;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cached for drawPath, which derives grid line counts and the baseline from these.
        mWidth = w;
        mHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawPath(canvas);
    }

    private void drawPath(Canvas canvas) {
        int xMaxNum, yMaxNum;
        float length;
        int value;

        mPath.reset();

        //清除画布
        canvas.drawColor(Color.WHITE);


        // Counts whole small squares; the +1 in the loops adds the closing line, e.g. width 110
        // with 11 px squares gives 10 squares and 11 lines.
        xMaxNum = mWidth / mSGridWidth;
        yMaxNum = mHeight / mSGridWidth;

//        画小格子
        mPaint.setColor(mSGridColor);
        mPaint.setStrokeWidth(2);
        for (int i = 0; i < xMaxNum + 1; i++) {
            canvas.drawLine(i * mSGridWidth, 0, mSGridWidth * i, mHeight, mPaint);
        }
        for (int i = 0; i < yMaxNum + 1; i++) {
            canvas.drawLine(0, i * mSGridWidth, mWidth, mSGridWidth * i, mPaint);
        }

        xMaxNum = mWidth / mGridWidth;
        yMaxNum = mHeight / mGridWidth;

//        画网格
        mPaint.setColor(mGridColor);
        mPaint.setStrokeWidth(3);
        for (int i = 0; i < xMaxNum + 1; i++) {
            canvas.drawLine(i * mGridWidth, 0, mGridWidth * i, mHeight, mPaint);
        }
        for (int i = 0; i < yMaxNum + 1; i++) {
            canvas.drawLine(0, i * mGridWidth, mWidth, mGridWidth * i, mPaint);
        }

//        画心电图
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mLineColor);
        float density = context.getResources().getDisplayMetrics().density;
        mPaint.setStrokeWidth(1.25f * density);
        // Baseline is the vertical middle; positive samples go up because screen y grows downward.
        mPath.moveTo(0, mHeight / 2);
        for (int i = 0; i < plist.size(); i++) {
            value = plist.get(i);
            // Scales a sample so 100 units rise one small square, e.g. 250 with 11 px squares
            // lifts 27.5 px.
            length = value * 10 * mSGridWidth / 1000.0f;
            // x steps by 3*getMultiple per sample (3.48 px at density 2) regardless of width, so
            // long lists run past the right edge.
            mPath.lineTo(i * 3 * getMultiple(), mHeight / 2 - length);

        }
        canvas.drawPath(mPath, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mInitColor);
        mPaint.setStrokeWidth(3);
        mPath.reset();
        canvas.drawPath(mPath, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1);
        mPaint.setTextSize(getResources().getDisplayMetrics().density*10);
        String title = context.getResources().getString(R.string.ecg_header_title);
        // yMaxNum now holds the large-square row count, so the title sits one large square above
        // the last full grid line.
        canvas.drawText(title, mSGridWidth * 2, (yMaxNum - 1) * mGridWidth, mPaint);
    }

    /**
     * Density-scaled unit shared by grid size and sample spacing: 0.58 times the display density.
     */
    private float getMultiple() {
        float density = context.getResources().getDisplayMetrics().density;
        return (MULTIPLE + 0.08f) * density;
    }
}
