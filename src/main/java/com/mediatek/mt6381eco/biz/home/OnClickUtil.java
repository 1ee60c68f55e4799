package com.mediatek.mt6381eco.biz.home;

/**
 * <p>使用场景：防止快速重复点击</p>
 */
public class OnClickUtil {
    /**
     * Static, so every caller and every overload shares one window. A click on one screen can
     * block a click on another.
     */
    private static long lastTime;
    private static final long INTERVAL = 500;

    /**
     * 是否是快速点击
     */
    public static boolean isTooFast() {
        long time = System.currentTimeMillis() - lastTime;
        // 不在有效时间范围内则认为是快速点击，此时间范围可根据需求自定义。
        if (0 < time && time < INTERVAL) {
            return true;
        }
        lastTime = System.currentTimeMillis();
        return false;
    }

    /**
     * 是否是快速点击，自定义快速点击间隔时长
     * @param fastInterval 指定快速点击时长
     * @return true:是
     */
    public static boolean isTooFast(long fastInterval) {
        long time = System.currentTimeMillis() - lastTime;
        if (0 < time && time < fastInterval) {
            return true;
        }
        lastTime = System.currentTimeMillis();
        return false;
    }

    /**
     * 是否是快速点击，自定义快速点击间隔时长
     * @param fastInterval 指定快速点击时长(单位ms)
     * @return true:是
     */
    public static boolean isTooFast(int fastInterval) {
        long time = System.currentTimeMillis() - lastTime;
        if (0 < time && time < fastInterval) {
            return true;
        }
        lastTime = System.currentTimeMillis();
        return false;
    }

}
