package com.mediatek.mt6381eco.biz.measure.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.calibration.CalibrationActivity;
import com.mediatek.mt6381eco.biz.measure.view.BpCategoryChart;
import com.mediatek.mt6381eco.biz.measure.view.MeasureResultBar;
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.db.entries.AuthInfo;
import com.mediatek.mt6381eco.model.MealModel;
import com.mediatek.mt6381eco.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The values of one measurement, as the measure screens send them in the extras, with the blood
 * pressure category, the meal advice and the screening offer (bought through the server).
 */
public class MeasureResultActivity extends DaggerAppCompatActivity implements MeasureResultContract.View {

    public static final String DATA_NICK_NAME = "DATA_NICK_NAME";
    public static final String DATA_HEART_RATE = "DATA_HEART_RATE";
    public static final String DATA_SBP = "sbp";
    public static final String DATA_DBP = "dbp";
    public static final String DATA_SPO2 = "spo2";
    public static final String DATA_FATIGUE = "FATIGUE";
    public static final String DATA_PRESSURE = "PRESSURE";
    public static final String DATA_MEASUREMENT_ID = "measurementId";
    /** 1 when the values come from the watch. */
    public static final String FROM_PAGE = "form_page";

    private static final int[][] MEALS = {
            {R.string.meal_1_title, R.string.meal_1_1, R.string.meal_1_2, R.string.meal_1_3, R.string.meal_1_4},
            {R.string.meal_2_title, R.string.meal_2_1, R.string.meal_2_2, R.string.meal_2_3, R.string.meal_2_4, R.string.meal_2_5},
            {R.string.meal_3_title, R.string.meal_3_1, R.string.meal_3_2, R.string.meal_3_3, R.string.meal_3_4, R.string.meal_3_5},
            {R.string.meal_4_title, R.string.meal_4_1, R.string.meal_4_2, R.string.meal_4_3, R.string.meal_4_4, R.string.meal_4_5},
            {R.string.meal_5_title, R.string.meal_5_1, R.string.meal_5_2, R.string.meal_5_3, R.string.meal_5_4, R.string.meal_5_5},
            {R.string.meal_6_title, R.string.meal_6_1, R.string.meal_6_2, R.string.meal_6_3, R.string.meal_6_4},
    };

    MeasureResultContract.Presenter mPresenter;
    AppViewModel mAppViewModel;

    TextView mTxtHeartRate, mTxtBpSystolic, mTxtBpDiastolic, mTxtSpo2, mTxtBrv, mTxtTemp, mTxtFatigue,
            mTxtPressure, mTxtHeartRateRisk, mTxtMeasureResultInfo;
    BpCategoryChart mChartBpCategory;
    MeasureResultBar mBarHr, mBarSpo2, mBarBrv, mTemperature, mBarFatigue, mBarPressure, mBarHrRisk;
    LinearLayout mViewScreeningPurchase, mViewScreening, calibrate, llSpoTitle, llBrvTitle;
    View view_hrv, llFatigueTitle, llPressureTitle;
    TextView meals_data1, meals_data2, view_hr_spo2;
    RecyclerView recyclerView;

    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_result);
        mUnbinder = ButterKnife.bind(this);
        setTitle(R.string.measure_result);
        showValues(getIntent());
        showMeals();
        mAppViewModel.account.observe(this, this::showScreening);
    }

    private void showValues(Intent intent) {
        String name = intent.getStringExtra(DATA_NICK_NAME);
        mTxtMeasureResultInfo.setText(getString(R.string.measure_result_info) + " "
                + (name == null || name.isEmpty() ? mPresenter.getUsername() : name));
        int heartRate = intent.getIntExtra(DATA_HEART_RATE, 0);
        int sbp = intent.getIntExtra(DATA_SBP, 0);
        int dbp = intent.getIntExtra(DATA_DBP, 0);
        show(mTxtHeartRate, mBarHr, heartRate);
        mTxtBpSystolic.setText(sbp > 0 ? String.valueOf(sbp) : "--");
        mTxtBpDiastolic.setText(dbp > 0 ? String.valueOf(dbp) : "--");
        if (sbp > 0 && dbp > 0) {
            mChartBpCategory.setBloodPressure(sbp, dbp);
        }
        boolean hasSpo2 = intent.hasExtra(DATA_SPO2);
        setVisible(hasSpo2, llSpoTitle, mTxtSpo2, mBarSpo2, view_hr_spo2);
        show(mTxtSpo2, mBarSpo2, intent.getIntExtra(DATA_SPO2, 0));
        boolean hasFatigue = intent.hasExtra(DATA_FATIGUE);
        setVisible(hasFatigue, llFatigueTitle, mTxtFatigue, mBarFatigue);
        show(mTxtFatigue, mBarFatigue, intent.getIntExtra(DATA_FATIGUE, 0));
        boolean hasPressure = intent.hasExtra(DATA_PRESSURE);
        setVisible(hasPressure, llPressureTitle, mTxtPressure, mBarPressure);
        show(mTxtPressure, mBarPressure, intent.getIntExtra(DATA_PRESSURE, 0));
        // Neither measure screen sends breathing, temperature or a heart-rate risk.
        setVisible(false, llBrvTitle, mTxtBrv, mBarBrv, view_hrv, mTxtTemp, mTemperature, mTxtHeartRateRisk, mBarHrRisk);
        calibrate.setVisibility(intent.getIntExtra(FROM_PAGE, 0) == 1 ? View.GONE : View.VISIBLE);
    }

    private static void show(TextView text, MeasureResultBar bar, int value) {
        text.setText(value > 0 ? String.valueOf(value) : "--");
        if (value > 0) {
            bar.setValue(value);
        }
    }

    private static void setVisible(boolean visible, View... views) {
        for (View view : views) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void showMeals() {
        meals_data1.setText(R.string.daily_diet);
        meals_data2.setText(R.string.daily_diet_label);
        List<MealModel> meals = new ArrayList<>();
        for (int[] meal : MEALS) {
            String title = getString(meal[0]);
            for (int i = 1; i < meal.length; i++) {
                meals.add(new MealModel(0, meal[i], i == 1 ? title : ""));
            }
        }
        MeasureResultMealAdapter adapter = new MeasureResultMealAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.refresh(meals);
    }

    /** The screening part shows once the account holds the permission; the offer until then. */
    private void showScreening(AuthInfo account) {
        boolean permitted = account != null && account.screeningsPermission;
        mViewScreening.setVisibility(permitted ? View.VISIBLE : View.GONE);
        mViewScreeningPurchase.setVisibility(account == null || permitted ? View.GONE : View.VISIBLE);
    }

    void onClickCalibrate(View view) {
        startActivity(new Intent(this, CalibrationActivity.class));
    }

    void onClickScreeningPurchase(View view) {
        new MaterialDialog.Builder(this)
                .title(R.string.alert_screen_purchase_confirm1)
                .content(R.string.alert_screen_purchase_confirm2)
                .positiveText(R.string.ok)
                .negativeText(R.string.cancel)
                .onPositive((dialog, which) -> purchase())
                .show();
    }

    private void purchase() {
        startLoading();
        mDisposables.add(mPresenter.upgrade()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::stopLoading, error -> {
                    stopLoading();
                    showError(error);
                }));
    }

    @Override
    public void showError(Throwable error) {
        ToastUtils.show(this, error.getMessage());
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        mPresenter.destroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
