// Stand-in for material-dialogs' MaterialDialog (com.afollestad:material-dialogs 0.9.x, pre-AndroidX,
// its support-library dependencies not available): an android.app.AlertDialog built by the Builder
// surface the app calls. It shows the title, the content (clickable spans work), an optional
// indeterminate progress bar and the positive/negative buttons; a button runs its callback, then
// onAny, then closes the dialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final Builder builder;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        if (builder.title != null) {
            TextView titleView = new TextView(builder.context);
            titleView.setText(builder.title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setGravity(builder.titleGravity.getGravityInt() | Gravity.CENTER_VERTICAL);
            int pad = dp(20);
            titleView.setPadding(pad, pad, pad, 0);
            setCustomTitle(titleView);
        }
        if (builder.progress) {
            LinearLayout row = new LinearLayout(builder.context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = dp(20);
            row.setPadding(pad, pad, pad, pad);
            // A ProgressBar made with the default style is a round spinner that only runs
            // indeterminately, so a determinate request still spins here and nothing can set its
            // value, while the library shows a horizontal bar that it fills through setProgress
            // and incrementProgress.
            ProgressBar bar = new ProgressBar(builder.context);
            bar.setIndeterminate(builder.progressIndeterminate);
            if (!builder.progressIndeterminate) bar.setMax(builder.progressMax);
            row.addView(bar);
            TextView contentView = new TextView(builder.context);
            contentView.setText(builder.content);
            contentView.setPadding(pad, 0, 0, 0);
            row.addView(contentView);
            setView(row);
        } else if (builder.content != null) {
            setMessage(builder.content);
        }
        // There is no neutral button here even though DialogAction names one; the library's
        // Builder also offers neutralText with an onNeutral callback.
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, (d, w) -> onButton(DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (d, w) -> onButton(DialogAction.NEGATIVE));
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setOnShowListener(d -> {
            TextView message = findViewById(android.R.id.message);
            if (message != null) message.setMovementMethod(LinkMovementMethod.getInstance());
            colorButton(BUTTON_POSITIVE, builder.positiveColor);
            colorButton(BUTTON_NEGATIVE, builder.negativeColor);
        });
    }

    /**
     * Every click closes the dialog here, as AlertDialog dismisses after any of its buttons; the
     * library lets autoDismiss(false) keep it open.
     */
    private void onButton(DialogAction which) {
        SingleButtonCallback callback = which == DialogAction.POSITIVE ? builder.onPositive : builder.onNegative;
        if (callback != null) callback.onClick(this, which);
        if (builder.onAny != null) builder.onAny.onClick(this, which);
        // AlertDialog closes itself after a button click.
    }

    private void colorButton(int which, Integer color) {
        Button button = getButton(which);
        if (button != null && color != null) button.setTextColor(color);
    }

    private int dp(int value) {
        return (int) (value * builder.context.getResources().getDisplayMetrics().density);
    }

    public static class Builder {
        protected final Context context;
        CharSequence title;
        GravityEnum titleGravity = GravityEnum.START;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        Integer positiveColor;
        Integer negativeColor;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        SingleButtonCallback onAny;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        boolean progress;
        boolean progressIndeterminate;
        int progressMax;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder titleGravity(GravityEnum gravity) {
            this.titleGravity = gravity;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(int textRes) {
            this.positiveText = context.getText(textRes);
            return this;
        }

        public Builder negativeText(int textRes) {
            this.negativeText = context.getText(textRes);
            return this;
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder onAny(SingleButtonCallback callback) {
            this.onAny = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** A progress bar beside the content: indeterminate, or with the given maximum. */
        public Builder progress(boolean indeterminate, int max) {
            this.progress = true;
            this.progressIndeterminate = indeterminate;
            this.progressMax = max;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
