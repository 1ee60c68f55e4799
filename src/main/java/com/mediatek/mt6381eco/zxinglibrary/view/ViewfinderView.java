/*
 * Draws the scanner overlay from the view's current size on every draw. It recomputes the square,
 * dims the area around it, adds four L-shaped corner marks and a line that steps down through the
 * square. It then asks for the square to be redrawn about 16 ms later, so the animation keeps
 * running for as long as the view is drawn.
 */
package com.mediatek.mt6381eco.zxinglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Overlay of the QR scanner over the camera preview: the screen is dimmed except a centred square
 * (the part the decoder looks at), which has corner marks and a scan line moving down through it.
 */
public class ViewfinderView extends View {

    /**
     * Roughly 60 redraws per second.
     */
    private static final long FRAME_MILLIS = 16;

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint();
    private final Paint linePaint = new Paint();
    private final Rect frame = new Rect();
    private int lineOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Alpha 0x60 is about 38 % opaque black.
        maskPaint.setColor(0x60000000);
        cornerPaint.setColor(0xff2e94ad);
        linePaint.setColor(0xff2e94ad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // For example, a 1080x1920 view gives side 675, left 202 and top 415. Dividing by 3 puts
        // the square above the vertical centre.
        int side = Math.min(w, h) * 5 / 8;
        int left = (w - side) / 2;
        int top = (h - side) / 3;
        frame.set(left, top, left + side, top + side);

        // The four bands tile everything outside the square without overlapping, so no area is
        // dimmed twice.
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);

        float density = getResources().getDisplayMetrics().density;
        int len = (int) (16 * density);
        int thick = (int) (4 * density);
        drawCorner(canvas, frame.left, frame.top, len, thick, 1, 1);
        drawCorner(canvas, frame.right, frame.top, len, thick, -1, 1);
        drawCorner(canvas, frame.left, frame.bottom, len, thick, 1, -1);
        drawCorner(canvas, frame.right, frame.bottom, len, thick, -1, -1);

        // The line moves 3 dp per frame and wraps within the square. At density 3 with side 675 it
        // moves 9 px per frame and crosses the square in 75 frames.
        lineOffset = (lineOffset + (int) (3 * density)) % side;
        int y = frame.top + lineOffset;
        // The line is inset by the corner thickness and is 2 dp tall.
        canvas.drawRect(frame.left + thick, y, frame.right - thick, y + density * 2, linePaint);
        postInvalidateDelayed(FRAME_MILLIS, frame.left, frame.top, frame.right, frame.bottom);
    }

    /**
     * dx and dy (each ±1) point both arms into the square. min and max order the edges, so for the
     * right corners (dx -1) the horizontal arm spans x - len to x.
     */
    private void drawCorner(Canvas canvas, int x, int y, int len, int thick, int dx, int dy) {
        canvas.drawRect(Math.min(x, x + dx * len), Math.min(y, y + dy * thick),
                Math.max(x, x + dx * len), Math.max(y, y + dy * thick), cornerPaint);
        canvas.drawRect(Math.min(x, x + dx * thick), Math.min(y, y + dy * len),
                Math.max(x, x + dx * thick), Math.max(y, y + dy * len), cornerPaint);
    }
}
