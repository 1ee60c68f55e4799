// Stands in for StatefulLayout (com.gturedi.views, library not served): a vertical layout whose
// own children are the content; it shows either that content or one state panel (loading, empty
// or error with an optional retry tap) in its place.
package com.gturedi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class StatefulLayout extends LinearLayout {
    private final LinearLayout statePanel;
    private final ProgressBar progress;
    private final TextView message;
    /** Visibility of each content child while a state panel hides them; empty while content shows. */
    private final Map<View, Integer> hiddenContent = new HashMap<>();

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        statePanel = new LinearLayout(context);
        statePanel.setOrientation(VERTICAL);
        statePanel.setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        statePanel.addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        statePanel.addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        statePanel.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(statePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showContent() {
        setContentVisible(true);
        statePanel.setVisibility(GONE);
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String text) {
        showState(true, text, null);
    }

    public void showEmpty() {
        showEmpty("No data");
    }

    public void showEmpty(String text) {
        showState(false, text, null);
    }

    public void showError(View.OnClickListener retry) {
        showError("Something went wrong", retry);
    }

    public void showError(String text, View.OnClickListener retry) {
        showState(false, text, retry);
    }

    private void showState(boolean loading, String text, View.OnClickListener retry) {
        if (statePanel.getParent() == null) addView(statePanel);
        setContentVisible(false);
        progress.setVisibility(loading ? VISIBLE : GONE);
        message.setText(text);
        message.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
        statePanel.setOnClickListener(retry);
        statePanel.setClickable(retry != null);
        statePanel.setVisibility(VISIBLE);
    }

    /** Hides the content children, or gives them back the visibility they had before. */
    private void setContentVisible(boolean visible) {
        if (visible) {
            for (Map.Entry<View, Integer> e : hiddenContent.entrySet()) e.getKey().setVisibility(e.getValue());
            hiddenContent.clear();
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == statePanel || hiddenContent.containsKey(child)) continue;
            hiddenContent.put(child, child.getVisibility());
            child.setVisibility(GONE);
        }
    }
}
