/*
 * Hosts a single MeasureFragment in a container layout and exposes the live instance through a
 * static field that is cleared on destroy.
 */
package com.mediatek.mt6381eco.biz.measure;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mediatek.mt6381eco.R;

public class MeasureActivity extends AppCompatActivity {

    private static final String FRAGMENT_TAG = "measure";
    public static MeasureActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.layout_container);
        // After recreation the fragment manager restores the tagged fragment, so a new one is only
        // added when none exists.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            MeasureFragment settings = new MeasureFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, settings, FRAGMENT_TAG)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points at this instance, so a newer activity
        // created before this one is destroyed stays referenced.
        if (mActivity == this) {
            mActivity = null;
        }
        super.onDestroy();
    }
}
