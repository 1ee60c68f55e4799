/*
 * Form for the cuff reference values: Next checks the three fields and returns them as int extras
 * with RESULT_OK, and Cancel returns RESULT_CANCELED.
 */
package com.mediatek.mt6381eco.biz.calibration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.mediatek.mt6381eco.R;

import butterknife.ButterKnife;

/**
 * Takes the reference values of a cuff measurement (sbp, dbp, heart rate) and returns them as
 * extras of an OK result.
 */
public class CalibrateGoldenActivity extends AppCompatActivity {

    public static final String EXTRA_SBP = "sbp";
    public static final String EXTRA_DBP = "dbp";
    public static final String EXTRA_HEART_RATE = "heart_rate";

    EditText mEdtSbp;
    EditText mEdtDbp;
    EditText mEdtHeartRate;
    Button mBtnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibrate_golden);
        ButterKnife.bind(this);
    }

    void onBtnOnNextClick() {
        EditText[] fields = {mEdtSbp, mEdtDbp, mEdtHeartRate};
        for (EditText field : fields) {
            // isDigitsOnly is true for empty text, hence the length check. The first empty or
            // non-digit field, such as "-5" or "120.5", takes focus, and nothing is returned.
            if (!TextUtils.isDigitsOnly(field.getText()) || field.getText().length() == 0) {
                field.requestFocus();
                return;
            }
        }
        Intent data = new Intent();
        // Parsing runs only after all three fields pass the check; for example, the text "120"
        // becomes the int 120 under EXTRA_SBP.
        data.putExtra(EXTRA_SBP, Integer.parseInt(mEdtSbp.getText().toString()));
        data.putExtra(EXTRA_DBP, Integer.parseInt(mEdtDbp.getText().toString()));
        data.putExtra(EXTRA_HEART_RATE, Integer.parseInt(mEdtHeartRate.getText().toString()));
        setResult(RESULT_OK, data);
        finish();
    }

    void onBtnCancelClick() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
