/*
 * Builds a dialog body that stacks a header bar (cancel button, title, submit button), an optional
 * divider line, a center view supplied by the subclass that takes the remaining height, and an
 * optional footer. Appearance settings are kept in protected fields and read when makeContentView
 * and makeHeaderView create the views. Afterwards the text, text-color and cancel-visibility
 * setters write straight to the existing buttons and title, while the other setters only change
 * fields. The button and title getters work only once the header exists. Subclasses implement
 * makeCenterView and override onCancel and onSubmit to react to the buttons.
 */
package com.mediatek.mt6381eco.datapicker;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * V is the type that makeCenterView returns; the dialog itself is handled as a BaseDialog of plain
 * View.
 */
public abstract class ConfirmDialog<V extends View> extends BaseDialog<View> {

    protected boolean topLineVisible = true;
    /**
     * Colors are ARGB ints; topLineHeight, topHeight and topPadding pass through ConvertUtils.toPx
     * before they are used as pixel sizes.
     */
    protected int topLineColor = 0xffdddddd;
    protected int topLineHeight = 1;
    protected int topBackgroundColor = 0xffffffff;
    protected int topHeight = 50;
    protected int topPadding = 15;

    protected boolean cancelVisible = true;

    protected CharSequence cancelText = "";
    protected CharSequence submitText = "";
    protected CharSequence titleText = "";

    protected int cancelTextColor = 0xff333333;
    protected int submitTextColor = 0xff333333;
    protected int titleTextColor = 0xff333333;
    protected int pressedTextColor = 0xff0288ce;

    /**
     * A size of 0 leaves the TextView's default text size in place.
     */
    protected int cancelTextSize = 16;
    protected int submitTextSize = 16;
    protected int titleTextSize = 16;

    protected int backgroundColor = 0xffffffff;

    /**
     * These stay null until makeHeaderView runs, and the setters use that null to choose between
     * storing a value and applying it to the live view.
     */
    private TextView cancelButton;
    private TextView submitButton;
    private View titleView;

    public ConfirmDialog(Activity activity) {
        super(activity);
        // The defaults are the platform's localized Cancel and OK strings, which replace the empty
        // initial values.
        cancelText = activity.getString(android.R.string.cancel);
        submitText = activity.getString(android.R.string.ok);
    }

    /**
     * Like setPressedTextColor, the text-size setters and setBackgroundColor, this only updates a
     * field that is read while the views are built, so calling it after the content exists does
     * not change what is shown.
     */
    public void setTopLineColor(int topLineColor) {
        this.topLineColor = topLineColor;
    }

    public void setTopLineHeight(int topLineHeight) {
        this.topLineHeight = topLineHeight;
    }

    public void setTopBackgroundColor(int topBackgroundColor) {
        this.topBackgroundColor = topBackgroundColor;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setTopLineVisible(boolean topLineVisible) {
        this.topLineVisible = topLineVisible;
    }

    public void setCancelVisible(boolean cancelVisible) {
        // Before the header exists the flag is stored for makeHeaderView. After that only the
        // button's visibility changes, and the field keeps its earlier value.
        if (cancelButton != null) {
            cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        } else {
            this.cancelVisible = cancelVisible;
        }
    }

    public void setCancelText(CharSequence cancelText) {
        if (cancelButton != null) {
            cancelButton.setText(cancelText);
        } else {
            this.cancelText = cancelText;
        }
    }

    public void setCancelText(int textRes) {
        setCancelText(activity.getString(textRes));
    }

    public void setSubmitText(CharSequence submitText) {
        if (submitButton != null) {
            submitButton.setText(submitText);
        } else {
            this.submitText = submitText;
        }
    }

    public void setSubmitText(int textRes) {
        setSubmitText(activity.getString(textRes));
    }

    public void setTitleText(CharSequence titleText) {
        // The text is applied directly only when the title view is a TextView. With a custom
        // non-text title view the value is only stored in the field, which makeHeaderView reads
        // only when it creates its own title.
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setText(titleText);
        } else {
            this.titleText = titleText;
        }
    }

    public void setTitleText(int textRes) {
        setTitleText(activity.getString(textRes));
    }

    public void setCancelTextColor(int cancelTextColor) {
        if (cancelButton != null) {
            cancelButton.setTextColor(cancelTextColor);
        } else {
            this.cancelTextColor = cancelTextColor;
        }
    }

    public void setSubmitTextColor(int submitTextColor) {
        if (submitButton != null) {
            submitButton.setTextColor(submitTextColor);
        } else {
            this.submitTextColor = submitTextColor;
        }
    }

    public void setTitleTextColor(int titleTextColor) {
        if (titleView != null && titleView instanceof TextView) {
            ((TextView) titleView).setTextColor(titleTextColor);
        } else {
            this.titleTextColor = titleTextColor;
        }
    }

    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setSubmitTextSize(int submitTextSize) {
        this.submitTextSize = submitTextSize;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * A view set here before the header is built is added as the title as it is, skipping the
     * default TextView styling, titleText, titleTextColor and titleTextSize.
     */
    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public View getTitleView() {
        if (titleView == null) {
            // Throws until makeHeaderView has created the title view or received one through
            // setTitleView.
            throw new NullPointerException("please call show at first");
        }
        return titleView;
    }

    public TextView getCancelButton() {
        if (cancelButton == null) {
            throw new NullPointerException("please call show at first");
        }
        return cancelButton;
    }

    public TextView getSubmitButton() {
        if (submitButton == null) {
            throw new NullPointerException("please call show at first");
        }
        return submitButton;
    }

    @Override
    protected final View makeContentView() {
        // The root fills its parent and stacks its children vertically in the order header, line,
        // center, footer.
        LinearLayout layout = new LinearLayout(activity);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(0, 0, 0, 0);
        layout.setClipToPadding(false);
        layout.setBackgroundColor(backgroundColor);

        View headerView = makeHeaderView();
        if (headerView != null) {
            layout.addView(headerView);
        }

        if (topLineVisible) {
            View topLineView = new View(activity);
            int lineHeight = ConvertUtils.toPx(activity, topLineHeight);
            topLineView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, lineHeight));
            topLineView.setBackgroundColor(topLineColor);
            layout.addView(topLineView);
        }

        // A height of 0 with weight 1 makes the center view take whatever vertical space the
        // header, line and footer leave. The 15 top and bottom margins are raw pixels and are not
        // converted.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        params.weight = 1.0f;
        params.setMargins(0, 15, 0, 15);
        View centerView = makeCenterView();
        layout.addView(centerView, params);

        // This class returns null here, so a footer is added only when a subclass overrides
        // makeFooterView.
        View footerView = makeFooterView();
        if (footerView != null) {
            layout.addView(footerView);
        }
        return layout;
    }

    /**
     * Creates new cancel and submit buttons on each call, so the fields always refer to the views
     * from the latest build.
     */
    protected View makeHeaderView() {
        RelativeLayout layout = new RelativeLayout(activity);
        int headerHeight = ConvertUtils.toPx(activity, topHeight);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
        layout.setBackgroundColor(topBackgroundColor);
        layout.setGravity(Gravity.CENTER_VERTICAL);

        cancelButton = new TextView(activity);
        // Applies the visibility, text, colors and sizes that setters stored before the header
        // existed.
        cancelButton.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        cancelButton.setLayoutParams(leftParams);
        cancelButton.setBackgroundColor(Color.TRANSPARENT);
        cancelButton.setGravity(Gravity.CENTER);
        int hPadding = ConvertUtils.toPx(activity, topPadding);
        cancelButton.setPadding(hPadding, 0, hPadding, 0);
        // Null or empty text is skipped, so the button then shows no label.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        // The label color comes from ConvertUtils.toColorStateList, given the normal color and
        // pressedTextColor.
        cancelButton.setTextColor(ConvertUtils.toColorStateList(cancelTextColor, pressedTextColor));
        if (cancelTextSize != 0) {
            cancelButton.setTextSize(cancelTextSize);
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses first and then calls onCancel, so subclass code runs after the
                // dialog has been told to close.
                dismiss();
                onCancel();
            }
        });
        layout.addView(cancelButton);

        // Only a missing title view gets the default TextView; a view supplied through
        // setTitleView keeps its own setup.
        if (titleView == null) {
            titleView = new TextView(activity);
            RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            centerParams.leftMargin = centerParams.rightMargin = ConvertUtils.toPx(activity, topPadding);
            centerParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            centerParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            titleView.setLayoutParams(centerParams);
            ((TextView) titleView).setGravity(Gravity.CENTER);
            if (!TextUtils.isEmpty(titleText)) {
                ((TextView) titleView).setText(titleText);
            }
            ((TextView) titleView).setTextColor(titleTextColor);
            if (titleTextSize != 0) {
                ((TextView) titleView).setTextSize(titleTextSize);
            }
        }
        layout.addView(titleView);

        submitButton = new TextView(activity);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        submitButton.setLayoutParams(rightParams);
        submitButton.setBackgroundColor(Color.TRANSPARENT);
        submitButton.setGravity(Gravity.CENTER);
        submitButton.setPadding(hPadding, 0, hPadding, 0);
        if (!TextUtils.isEmpty(submitText)) {
            submitButton.setText(submitText);
        }
        submitButton.setTextColor(ConvertUtils.toColorStateList(submitTextColor, pressedTextColor));
        if (submitTextSize != 0) {
            submitButton.setTextSize(submitTextSize);
        }
        // Submit only calls onSubmit and does not dismiss, so closing the dialog is left to the
        // subclass.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit();
            }
        });
        layout.addView(submitButton);
        return layout;
    }

    /**
     * Supplies the body, which makeContentView places between the header and the footer with
     * weighted layout params.
     */
    protected abstract V makeCenterView();

    protected View makeFooterView() {
        return null;
    }

    /**
     * Empty hooks that subclasses override to react to the buttons.
     */
    protected void onCancel() {

    }

    protected void onSubmit() {

    }

}
