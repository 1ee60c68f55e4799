/*
 * Drives fling scrolling of a WheelView. Each run shifts totalScrollY by a step taken from the
 * current velocity, moves the velocity 20 closer to zero and posts message 1000 to the wheel's
 * handler. The first run clamps the fling velocity to ±2000. Once the speed is 20 or less, the
 * task cancels the wheel's scheduled work and posts message 2000 instead.
 */
package com.mediatek.mt6381eco.datapicker;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {

    final float velocityY;
    final WheelView wheelView;
    float currentVelocity;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.wheelView = wheelView;
        this.velocityY = velocityY;
        // Integer.MAX_VALUE marks that the starting velocity has not been taken yet.
        currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(velocityY) > 2000F) {
                if (velocityY > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocityY;
            }
        }
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(2000);
            return;
        }
        // For example, a velocity of 2000 moves 20 pixels (2000*10/1000). From there the velocity
        // drops by 20 each run, and the 100th run stops.
        int realOffY = (int) ((currentVelocity * 10F) / 1000F);
        float lastY = wheelView.totalScrollY;
        wheelView.totalScrollY = lastY - (float) realOffY;

        if (!wheelView.isLoop) {
            float itemHeight = wheelView.itemHeight;
            float top = (float) (-wheelView.initPosition) * itemHeight;
            float bottom = (float) (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;

            // When the wheel passes a quarter item beyond either end, that bound is reset to the
            // position before this step. The clamp below then pins the wheel there and sets the
            // velocity to ±40, which drops to ±20 and stops on the next run.
            if (wheelView.totalScrollY - itemHeight * 0.25D < top)
                top = wheelView.totalScrollY + (float) realOffY;
            else if (wheelView.totalScrollY + itemHeight * 0.25D > bottom)
                bottom = wheelView.totalScrollY + (float) realOffY;

            if ((wheelView.totalScrollY <= top)) {
                currentVelocity = 40.0F;
                wheelView.totalScrollY = (int) top;
            } else if (wheelView.totalScrollY >= bottom) {
                wheelView.totalScrollY = (int) bottom;
                currentVelocity = -40F;
            }
        }


        if (currentVelocity < 0.0F) {
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }
        wheelView.handler.sendEmptyMessage(1000);
    }
}
