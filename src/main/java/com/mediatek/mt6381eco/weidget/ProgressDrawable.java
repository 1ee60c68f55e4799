/*
 * Draws a spinner by caching one capsule-shaped bar path at the right edge and stamping it twelve
 * times around the centre. The path is rebuilt only when the bounds change, and mProgressDegree
 * sets the starting rotation.
 */
package com.mediatek.mt6381eco.weidget;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

/**
 * Spinning progress indicator drawn as twelve rotated bars of increasing alpha.
 */
public class ProgressDrawable extends PaintDrawable {
	protected int mWidth = 0;
	protected int mHeight = 0;
	protected int mProgressDegree = 0;
	protected Path mPath = new Path();
	
	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		int width = bounds.width();
		int height = bounds.height();
		// Bar thickness scales with width. For example, bounds 220px wide give radius 10, so the
		// bar spans x=160..220 and is 20px thick.
		float circleRadius = Math.max(1f, width / 22f);
		if ((mWidth != width) || (mHeight != height)) {
			mPath.reset();
			mPath.addCircle(width - circleRadius, height / 2f, circleRadius, Path.Direction.CW);
			mPath.addRect(width - circleRadius * 5, height / 2f - circleRadius, width - circleRadius, 
					height / 2f + circleRadius, Path.Direction.CW);
			mPath.addCircle(width - circleRadius * 5, height / 2f, circleRadius, Path.Direction.CW);
			mWidth = width;
			mHeight = height;
		}
		
		canvas.save();
		canvas.rotate(mProgressDegree, width / 2f, height / 2f);
		for (int i = 0; i < 12; i++) {
			mPaint.setAlpha(0x11 * (i + 5));
			canvas.rotate(30, width / 2f, height / 2f);
			canvas.drawPath(mPath, mPaint);
		}
		canvas.restore();
	}
}
