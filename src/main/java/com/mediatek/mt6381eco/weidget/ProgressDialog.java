/*
 * showNow always dismisses the previous dialog before building a new one in code, so at most one
 * is tracked at a time; dialog, progressBar and messageView are set together there and cleared
 * together in dismissNow. setProgress reads the message and max saved by the last showNow that got
 * past its activity check.
 */
package com.mediatek.mt6381eco.weidget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mediatek.mt6381eco.AppManager;

/**
 * The app's one progress dialog: a spinner (or, with a max, a bar and a percentage) and an
 * optional message, shown over the current activity. Every call may come from any thread; the
 * work is posted to the main thread.
 */
public class ProgressDialog {
    private static final ProgressDialog INSTANCE = new ProgressDialog();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private ProgressBar progressBar;
    private TextView messageView;
    private String message;
    private int max;

    public static ProgressDialog getInstance() {
        return INSTANCE;
    }

    public void show() {
        show((String) null);
    }

    public void show(String message) {
        // Uses whatever activity AppManager reports as current; if it is null, finishing or
        // destroyed, nothing is shown, but any previous dialog is still dismissed.
        runOnMain(() -> showNow(AppManager.INSTANCE.getCurrentActivity(), message, false, 0));
    }

    /**
     * Shows over activity. With max above 0 the dialog shows a bar that setProgress fills.
     */
    public void show(Activity activity, String message, boolean cancelable, int max) {
        runOnMain(() -> showNow(activity, message, cancelable, max));
    }

    /** Sets the bar of a dialog shown with a max, in percent of that max. */
    public void setProgress(int percent) {
        runOnMain(() -> {
            if (dialog == null || max <= 0) {
                return;
            }
            // Converts percent into the bar's scale with integer math: with max 3 and percent 50,
            // 50*3/100 = 1, the half being dropped.
            progressBar.setProgress(percent * max / 100);
            messageView.setText(TextUtils.isEmpty(message) ? percent + "%" : message + " " + percent + "%");
            messageView.setVisibility(View.VISIBLE);
        });
    }

    public void dismiss() {
        runOnMain(this::dismissNow);
    }

    private void runOnMain(Runnable action) {
        // On the main thread the action runs before this returns; from any other thread it is
        // queued on the main handler, so a show followed by a dismiss from a worker thread still
        // runs in that order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    private void showNow(Activity activity, String message, boolean cancelable, int max) {
        dismissNow();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Stored only once the activity is usable, so setProgress can rebuild the text and scale
        // the bar for this dialog.
        this.message = message;
        this.max = max;
        int padding = dp(activity, 20);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        content.setBackgroundColor(0xCC000000);

        if (max > 0) {
            progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setMax(max);
            progressBar.setProgress(0);
            content.addView(progressBar, new LinearLayout.LayoutParams(dp(activity, 200),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            progressBar = new ProgressBar(activity);
            progressBar.setIndeterminate(true);
            content.addView(progressBar);
        }

        messageView = new TextView(activity);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(0, padding / 2, 0, 0);
        // A determinate dialog starts at 0%, after the message if any; a spinner shows just the
        // message, and the view is hidden when that is empty.
        messageView.setText(max > 0 ? (TextUtils.isEmpty(message) ? "0%" : message + " 0%") : message);
        messageView.setVisibility(max > 0 || !TextUtils.isEmpty(message) ? View.VISIBLE : View.GONE);
        content.addView(messageView);

        dialog = new Dialog(activity);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Recorded so dismissNow can check whether the activity is already destroyed.
        dialog.setOwnerActivity(activity);
        dialog.show();
    }

    private void dismissNow() {
        if (dialog == null) {
            return;
        }
        Activity owner = dialog.getOwnerActivity();
        // A dialog whose activity is already destroyed has lost its window with it.
        if (dialog.isShowing() && owner != null && !owner.isDestroyed()) {
            dialog.dismiss();
        }
        // Cleared even when dismiss was skipped, so the stale dialog and views are not kept and
        // setProgress stops touching them.
        dialog = null;
        progressBar = null;
        messageView = null;
    }

    private static int dp(Activity activity, float value) {
        // Converts dp to pixels with the activity's display density, truncating; for example 20 dp
        // at density 2.0 gives 40 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }
}
