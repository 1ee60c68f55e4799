package com.mediatek.mt6381eco.biz.calibration;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mediatek.mt6381eco.R;

import butterknife.ButterKnife;

/**
 * A calibration round was stored and another is due: next returns OK (calibrate again), cancel
 * returns CANCELED.
 */
public class CalibrateSuccessActivity extends AppCompatActivity {

    TextView mTxtContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibrate_success_to_calibrate);
        ButterKnife.bind(this);
        mTxtContent.setText(R.string.calibrate_success_to_calibrate);
    }

    void onClick(View view) {
        setResult(view.getId() == R.id.btn_next ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}
