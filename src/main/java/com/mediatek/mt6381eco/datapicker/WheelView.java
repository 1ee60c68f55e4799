/*
 * Draws a vertical text wheel, looping or not, and turns touch into a selection. Its position is
 * initPosition plus a pixel offset, totalScrollY. Drags add to that offset, a fling schedules an
 * InertiaTimerTask on a shared background thread, and settle folds the offset into a whole row,
 * resets it to zero and reports that row through onItemSelected. The main-thread handler lets
 * other threads ask for a redraw or a settle.
 */
package com.mediatek.mt6381eco.datapicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Vertical wheel of text items. The row in the middle, between two lines, is the selected one and
 * is drawn in the selected colour. Dragging moves the wheel; a fling keeps it turning through
 * {@link InertiaTimerTask}; when it stops it settles on the nearest row and the
 * {@link OnItemPickListener} hears that row. Without looping the wheel stops at its first and last
 * item.
 */
public class WheelView extends View {

    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SETTLE = 2000;
    private static final float LINE_SPACING = 2.0f;
    private static final long FLING_PERIOD_MILLIS = 10;

    /** Distance scrolled from the initial row, in pixels; positive moves to later items. */
    float totalScrollY;
    /**
     * These fields are package-private so other classes of this package can read and move the
     * wheel; isLoop makes row indexes wrap modulo the item count.
     */
    boolean isLoop;
    float itemHeight;
    /** Row selected when the scroll offset is zero. */
    int initPosition;

    /**
     * Runs on the main looper, so a message sent from the fling thread invalidates or settles the
     * wheel on the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    /** One daemon thread runs the fling steps of every wheel. */
    private static final ScheduledExecutorService EXECUTOR =
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "wheel-fling");
                thread.setDaemon(true);
                return thread;
            });
    /**
     * The pending fling of this wheel; cancelFuture stops it before a new touch, fling, adapter or
     * selection takes over.
     */
    private ScheduledFuture<?> future;
    private WheelAdapter adapter;
    private OnItemPickListener onItemPickListener;
    private int visibleCount = 5;
    private float fixedItemHeight;
    private int selectedTextColor = 0xff0288ce;
    private int unselectedTextColor = 0xff999999;
    private LineConfig.DividerType dividerType = LineConfig.DividerType.FILL;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
        linePaint.setColor(0xffdddddd);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // Any running fling is cancelled first so two tasks never move the same wheel; the
                // new one starts at once and repeats with 10 ms between runs, carrying the
                // vertical fling speed.
                future = EXECUTOR.scheduleWithFixedDelay(new InertiaTimerTask(WheelView.this, velocityY),
                        0, FLING_PERIOD_MILLIS, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    public void setCanLoop(boolean canLoop) {
        isLoop = canLoop;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        if (fixedItemHeight <= 0) {
            // A fixed row height wins; otherwise a row is twice the text height, e.g. 16 sp at
            // scaled density 2 gives 32 px text and 64 px rows.
            itemHeight = textPaint.getTextSize() * LINE_SPACING;
        }
        requestLayout();
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setUnSelectedTextColor(int color) {
        unselectedTextColor = color;
        invalidate();
    }

    protected void setDividerColor(int color) {
        linePaint.setColor(color);
    }

    protected void setDividerWidth(float width) {
        linePaint.setStrokeWidth(width);
    }

    public void setDividerType(LineConfig.DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        cancelFuture();
        totalScrollY = 0;
        // The old row index is kept but pulled into the new adapter's range, e.g. 7 becomes 4 for
        // five items, and 0 for none.
        initPosition = clampIndex(initPosition);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** Selects this row without telling the listener. */
    public void setCurrentItem(int position) {
        cancelFuture();
        // Without an adapter the count is unknown, so only a negative position is lifted to 0; the
        // range is enforced when an adapter is set.
        initPosition = adapter == null ? Math.max(0, position) : clampIndex(position);
        totalScrollY = 0;
        invalidate();
    }

    public void setOnItemPickListener(OnItemPickListener onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    protected void setVisibleItemCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
    }

    /** A fixed row height in pixels instead of one from the text size. */
    protected void setFixedItemHeight(float height) {
        fixedItemHeight = height;
        itemHeight = height > 0 ? height : textPaint.getTextSize() * LINE_SPACING;
        requestLayout();
        invalidate();
    }

    protected float getRowHeight() {
        return itemHeight;
    }

    /** Row now in the middle. */
    public int getSelectedIndex() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Rounds the offset to whole rows; e.g. initPosition 3, offset 70 px and 40 px rows give 3
        // + round(1.75) = 5, which wraps to 0 for five looping items or is clamped to 4 otherwise.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return isLoop ? Math.floorMod(index, count) : Math.max(0, Math.min(count - 1, index));
    }

    int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    private int clampIndex(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    /** Moves the wheel onto the nearest row and reports it. */
    private void settle() {
        cancelFuture();
        // With no items there is nothing to select, so the listener is not called.
        if (getItemsCount() == 0) {
            return;
        }
        int index = getSelectedIndex();
        // The nearest row becomes the new base and the offset returns to zero, so later drags and
        // draws start from that row.
        initPosition = index;
        totalScrollY = 0;
        invalidate();
        onItemSelected(index);
    }

    @SuppressWarnings("unchecked")
    protected void onItemSelected(int index) {
        if (onItemPickListener != null) {
            // The raw adapter hands back the item unchecked; the listener gets both the index and
            // that item.
            onItemPickListener.onItemPicked(index, adapter.getItem(index));
        }
    }

    private String labelOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxText = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            maxText = Math.max(maxText, textPaint.measureText(labelOf(adapter.getItem(i))));
        }
        // The widest label plus one text size of room on each side and the padding; resolveSize
        // lets an exact or smaller parent size win.
        int w = (int) (maxText + textPaint.getTextSize() * 2) + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        // Every event goes to the detector first so a fling can be recognised when the finger
        // lifts.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                lastY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += lastY - event.getRawY();
                lastY = event.getRawY();
                if (!isLoop) {
                    // Without looping the offset is kept between the first and last item; e.g.
                    // initPosition 2, five items and 40 px rows allow -80 to 80 px.
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Up, cancel and other actions settle the wheel, unless the detector saw a fling,
                // whose task moves it instead.
                if (!flung) {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the fling so the shared thread no longer drives a detached view.
        cancelFuture();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (count > 0) {
            // Splits the offset into whole rows and a remainder in [0, itemHeight); e.g. -50 px
            // with 40 px rows gives steps -2 and offset 30, so row initPosition - 1 is drawn 10 px
            // below the centre and counts as selected.
            int steps = (int) Math.floor(totalScrollY / itemHeight);
            float offset = totalScrollY - steps * itemHeight;
            // One row beyond each half of the visible count is also drawn, so rows sliding in at
            // the edges are painted.
            int half = visibleCount / 2 + 1;
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Shifts the baseline so the text is centred vertically on each row's y.
            float baseline = -(fm.ascent + fm.descent) / 2f;
            for (int i = -half; i <= half; i++) {
                int index = initPosition + steps + i;
                if (isLoop) {
                    index = Math.floorMod(index, count);
                } else if (index < 0 || index >= count) {
                    continue;
                }
                float y = centerY + i * itemHeight - offset;
                // A row within half a row height of the centre gets the selected colour.
                boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
                textPaint.setColor(selected ? selectedTextColor : unselectedTextColor);
                canvas.drawText(labelOf(adapter.getItem(index)), centerX, y + baseline, textPaint);
            }
        }
        float left = 0;
        float right = getWidth();
        // WRAP lines span the selected label plus half a text size on each side; FILL, or an empty
        // wheel, keeps the full width.
        if (dividerType == LineConfig.DividerType.WRAP && count > 0) {
            float half = textPaint.measureText(labelOf(adapter.getItem(getSelectedIndex()))) / 2f
                    + textPaint.getTextSize() / 2f;
            left = centerX - half;
            right = centerX + half;
        }
        canvas.drawLine(left, centerY - itemHeight / 2f, right, centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(left, centerY + itemHeight / 2f, right, centerY + itemHeight / 2f, linePaint);
    }
}
