/*
 * Last calibration screen: the next button opens MeasureActivity, and any click closes this
 * screen.
 */
package com.mediatek.mt6381eco.biz.calibration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.measure.MeasureActivity;

import butterknife.ButterKnife;

/**
 * The calibration is complete: next opens a measurement, cancel just closes.
 */
public class CalibrateSuccess2MeasureActivity extends AppCompatActivity {

    TextView mTxtContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibrate_success_to_measure);
        ButterKnife.bind(this);
        mTxtContent.setText(R.string.calibrate_success_to_measure);
    }

    void onClick(View view) {
        // Any other clicked view, such as cancel, skips the measurement but still reaches finish,
        // so the screen closes either way.
        if (view.getId() == R.id.btn_next) {
            startActivity(new Intent(this, MeasureActivity.class));
        }
        finish();
    }
}
