/*
 * Drives the hold-to-confirm ring with a main-thread Handler. A touch-down resets progress and
 * posts the step runnable, which raises progress and reposts itself every 15 ms until it reaches
 * 100 or running is cleared. The running flag is shared by the touch handling and the step loop,
 * and it decides whether a lift counts as a cancel. onDraw only reads progress, so each change is
 * followed by invalidate().
 */
package com.mediatek.mt6381eco.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mediatek.mt6381eco.R;

/**
 * Press-and-hold button: a filled circle with a ring around it. While the finger stays down the
 * ring fills clockwise; when it is full the listener hears {@code onFinish()}. Lifting the finger
 * earlier empties the ring and the listener hears {@code onCancel()}.
 */
public class TasksCompletedView extends View {

    /** Time the ring takes to fill while held. */
    private static final long HOLD_MILLIS = 1500;
    /**
     * Delay between fill steps; 100 steps of 1 percent at 15 ms each make up the 1500 ms hold.
     */
    private static final long STEP_MILLIS = 15;
    private static final int MAX_PROGRESS = 100;

    public interface ProgressButtonFinishCallback {
        void onFinish();

        void onCancel();
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float radius;
    private final float strokeWidth;
    private ProgressButtonFinishCallback listener;
    private int progress;
    /**
     * True only while a hold is filling the ring; it is cleared on finish, cancel, stop and
     * detach.
     */
    private boolean running;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // The step is 100 × 15 / 1500 = 1 in long arithmetic. Math.max keeps it at least 1 if
            // a longer hold time makes that division 0, and Math.min stops progress at 100.
            progress = Math.min(MAX_PROGRESS,
                    progress + (int) Math.max(1, MAX_PROGRESS * STEP_MILLIS / HOLD_MILLIS));
            invalidate();
            if (progress >= MAX_PROGRESS) {
                // Clearing running here makes the later finger lift skip onCancel, so the ring
                // stays full after a finish.
                running = false;
                if (listener != null) {
                    listener.onFinish();
                }
            } else {
                handler.postDelayed(this, STEP_MILLIS);
            }
        }
    };

    public TasksCompletedView(Context context) {
        this(context, null);
    }

    public TasksCompletedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TasksCompletedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TasksCompletedView);
        radius = a.getDimension(R.styleable.TasksCompletedView_radius, 30 * density);
        strokeWidth = a.getDimension(R.styleable.TasksCompletedView_strokeWidth, 5 * density);
        circlePaint.setColor(a.getColor(R.styleable.TasksCompletedView_circleColor, 0xffe9573f));
        ringBackPaint.setColor(a.getColor(R.styleable.TasksCompletedView_ringCColor, 0xffd9d9d9));
        ringPaint.setColor(a.getColor(R.styleable.TasksCompletedView_ringColor, 0xff2e94ad));
        a.recycle();
        ringBackPaint.setStyle(Paint.Style.STROKE);
        ringBackPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setListener(ProgressButtonFinishCallback listener) {
        this.listener = listener;
    }

    /** Stops a running fill and shows the ring at the given percent. */
    public void stopAnimationProgress(int progress) {
        running = false;
        // Removing the pending step as well as clearing running leaves no stale step queued.
        handler.removeCallbacks(step);
        // Out-of-range values are clamped, so 150 shows 100 and -5 shows 0; no listener is called.
        this.progress = Math.max(0, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for the circle plus one stroke on each side: with the defaults at density 2 that is
        // 2 × (60 + 10) = 140 px square.
        int size = (int) Math.ceil(2 * (radius + strokeWidth));
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                progress = 0;
                running = true;
                // Dropping any queued step first keeps a single step chain running per hold.
                handler.removeCallbacks(step);
                handler.postDelayed(step, STEP_MILLIS);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (running) {
                    stopAnimationProgress(0);
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        // Stops the loop, so no step or onFinish runs after the view leaves its window.
        handler.removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring's centre line sits half a stroke inside the smaller half-side so the stroke
        // stays in bounds; in a 140 px square that is 70 − 5 = 65.
        float ringRadius = Math.min(cx, cy) - strokeWidth / 2f;
        // The filled circle is capped at the ring's inner edge, 65 − 5 = 60 px in that square, so
        // it never runs under the ring.
        canvas.drawCircle(cx, cy, Math.min(radius, ringRadius - strokeWidth / 2f), circlePaint);
        oval.set(cx - ringRadius, cy - ringRadius, cx + ringRadius, cy + ringRadius);
        canvas.drawArc(oval, 0, 360, false, ringBackPaint);
        if (progress > 0) {
            // The arc starts at the top (−90°) and sweeps 3.6° per percent, so 25 fills a quarter
            // of the ring clockwise.
            canvas.drawArc(oval, -90, 360f * progress / MAX_PROGRESS, false, ringPaint);
        }
    }
}
