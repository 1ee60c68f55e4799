/*
 * Wraps an Android Dialog whose content is a FrameLayout; a subclass fills it through
 * makeContentView, which show calls only on the first showing. The width is stored and applied to
 * the window after each show, or at once by setWidth while the dialog is visible, and the height
 * always wraps content.
 */
package com.mediatek.mt6381eco.datapicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Dialog whose content view the subclass builds once, on the first {@link #show()}. It is as wide
 * as {@link #setWidth(int)} says (wrap content until then) and placed by
 * {@link #setGravity(int)}.
 */
public abstract class BaseDialog<V extends View> {

    protected Activity activity;
    private final Dialog dialog;
    private final FrameLayout contentLayout;
    /**
     * Read once at construction; later changes to the display do not update it.
     */
    private final int screenWidthPixels;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean prepared;

    public BaseDialog(Activity activity) {
        this.activity = activity;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidthPixels = metrics.widthPixels;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        contentLayout = new FrameLayout(activity);
        dialog.setContentView(contentLayout);
        dialog.getWindow().setGravity(Gravity.CENTER);
    }

    protected abstract V makeContentView();

    public void show() {
        // prepared keeps the content view from being built and added a second time when the dialog
        // is shown again.
        if (!prepared) {
            contentLayout.addView(makeContentView());
            prepared = true;
        }
        dialog.show();
        // The stored width goes onto the window after show, each time it appears; it stays
        // WRAP_CONTENT until setWidth is called.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public Context getContext() {
        return dialog.getContext();
    }

    public void setGravity(int gravity) {
        dialog.getWindow().setGravity(gravity);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
        // A hidden dialog only keeps the value, and the next show applies it.
        if (dialog.isShowing()) {
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public int getScreenWidthPixels() {
        return screenWidthPixels;
    }
}
