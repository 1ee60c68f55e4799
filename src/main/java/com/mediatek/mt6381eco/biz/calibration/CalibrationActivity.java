/*
 * Hosts the calibration fragment in a plain container layout, adding it only once under a fixed
 * tag.
 */
package com.mediatek.mt6381eco.biz.calibration;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.mediatek.mt6381eco.R;

public class CalibrationActivity extends AppCompatActivity {

    private static final String FRAGMENT_TAG = "calibration";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Log.d("CalibrationActivity", "onCreate()");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_container);

        // After recreation the fragment manager restores the tagged fragment, so this check avoids
        // stacking a second one.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {

            CalibrationFragment fragment = new CalibrationFragment();

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, fragment, FRAGMENT_TAG)
                    .commit();
        }
    }
}
