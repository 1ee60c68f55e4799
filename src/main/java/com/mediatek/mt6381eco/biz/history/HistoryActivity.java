/*
 * Shows two line charts of server-computed values for one user over the last day, week or month.
 * onCreate configures the screen from the subclass hooks, attaches itself to the presenter,
 * observes the view model's retrieve value and requests the day. Each period button builds a
 * millisecond range and asks the presenter, which calls startLoading, stopLoading, showError and
 * setEmptyChart and delivers the result through the view model. onRetrieved then picks the top and
 * bottom lines by name and draws them, and mPeriod from the last request decides how times are
 * formatted.
 */
package com.mediatek.mt6381eco.biz.history;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.ToggleButton;
import androidx.appcompat.widget.ToggleGroup;

import com.github.mikephil.charting.custorm.ExtraEntity;
import com.github.mikephil.charting.data.Entry;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.history.chart.CareLineChart;
import com.mediatek.mt6381eco.model.device.DeviceChartLine;
import com.mediatek.mt6381eco.model.device.DeviceChartLines;
import com.mediatek.mt6381eco.model.device.DeviceChartResult;
import com.mediatek.mt6381eco.utils.ToastUtils;
import com.mediatek.mt6381eco.viewmodel.Resource;
import com.mediatek.mt6381eco.viewmodel.Status;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.DaggerAppCompatActivity;

/**
 * History of the sensor's measurements for the last day, week or month: two charts of the values
 * the server computed from the stored measurements. This screen shows heart rate and SpO2; the
 * subclasses show other values.
 */
public class HistoryActivity extends DaggerAppCompatActivity implements HistoryContract.View {

    @Inject
    HistoryContract.Presenter mPresenter;
    @Inject
    HistoryViewModel mViewModel;

    CareLineChart chartTop;
    CareLineChart chartBottom;
    ToggleButton buttonDay;
    ToggleButton buttonWeek;
    ToggleButton buttonMonth;
    ToggleGroup buttonGroup;
    TextView legendTopLeft;
    TextView legendTopRight;
    TextView legendBottomLeft;
    TextView legendBottomRight;
    TextView chartTopYMax;
    TextView chartTopYMin;
    TextView chartBottomYMax;
    TextView chartBottomYMin;
    TextView chartBottomXMin;
    TextView chartBottomXMax;
    WebView webView;
    View chartTopView;
    View chartTopChart;

    private String mUserId;
    /**
     * Calendar field of the period last requested; it selects the time format of the labels and
     * the tapped points.
     */
    private int mPeriod = Calendar.DAY_OF_MONTH;
    private Unbinder mUnbinder;

    /** Title, then the server's chart column and legend of the top chart and of the bottom one (null: none). */
    protected int getTitleRes() {
        return R.string.heart_rate_title;
    }

    protected String getTopColumn() {
        return "heart_rate";
    }

    protected int getTopLegend() {
        return R.string.heart_rate_title;
    }

    protected String getBottomColumn() {
        return "spo2";
    }

    protected int getBottomLegend() {
        return R.string.spo_title;
    }

    /** Decimals shown in the values (temperature has one). */
    protected int getDigitCount() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        mUnbinder = ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getTitleRes());
        // Without a userId extra, an empty id is sent with every request.
        mUserId = getIntent().getStringExtra("userId");
        if (mUserId == null) {
            mUserId = "";
        }
        webView.setVisibility(View.GONE);
        legendTopLeft.setText(getTopLegend());
        legendTopRight.setText("");
        chartTop.setDigitCount(getDigitCount());
        // A null bottom column hides the bottom chart and its y labels; the x labels under it stay
        // and are filled from the top line.
        if (getBottomColumn() == null) {
            chartBottom.setVisibility(View.GONE);
            legendBottomLeft.setVisibility(View.GONE);
            legendBottomRight.setVisibility(View.GONE);
            chartBottomYMax.setVisibility(View.GONE);
            chartBottomYMin.setVisibility(View.GONE);
        } else {
            legendBottomLeft.setText(getBottomLegend());
            legendBottomRight.setText("");
            chartBottom.setDigitCount(getDigitCount());
        }
        // The view is attached and the result observed before the first request, so its loading
        // calls and result have somewhere to go.
        mPresenter.setView(this);
        mViewModel.retrieve.observe(this, this::onRetrieved);
        onBtnDayClicked();
    }

    void onBtnDayClicked() {
        request(Calendar.DAY_OF_MONTH, buttonDay);
    }

    void onBtnWeekClicked() {
        request(Calendar.WEEK_OF_YEAR, buttonWeek);
    }

    void onBtnMonthClicked() {
        request(Calendar.MONTH, buttonMonth);
    }

    /** From midnight one period back (today's midnight for a day) until now. */
    private void request(int period, ToggleButton button) {
        // Recorded before the request so the result is formatted for this period.
        mPeriod = period;
        buttonDay.setChecked(button == buttonDay);
        buttonWeek.setChecked(button == buttonWeek);
        buttonMonth.setChecked(button == buttonMonth);
        Calendar start = Calendar.getInstance();
        // Week and month step one calendar unit back, e.g. at 15:30 the week starts seven days
        // earlier at 00:00; the day starts at today's 00:00.
        if (period != Calendar.DAY_OF_MONTH) {
            start.add(period, -1);
        }
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        mPresenter.requestRetrieveMeasurements(String.valueOf(start.getTimeInMillis()),
                String.valueOf(System.currentTimeMillis()), mUserId);
    }

    private void onRetrieved(Resource<DeviceChartResult> resource) {
        // Loading and error values leave the charts as they are.
        if (resource.status != Status.SUCCESS || resource.data == null) {
            return;
        }
        List<DeviceChartLine> top = lineOf(resource.data, getTopColumn());
        showChart(chartTop, chartTopYMax, chartTopYMin, top);
        // With no bottom chart, the top line supplies the x labels.
        List<DeviceChartLine> bottom = top;
        if (getBottomColumn() != null) {
            bottom = lineOf(resource.data, getBottomColumn());
            showChart(chartBottom, chartBottomYMax, chartBottomYMin, bottom);
        }
        SimpleDateFormat format = timeFormat();
        // The x labels show the first and last timestamps of the line and are empty when it has no
        // values.
        chartBottomXMin.setText(bottom.isEmpty() ? "" : format.format(new Date(bottom.get(0).getTimestamp())));
        chartBottomXMax.setText(bottom.isEmpty() ? "" : format.format(new Date(bottom.get(bottom.size() - 1).getTimestamp())));
    }

    private static List<DeviceChartLine> lineOf(DeviceChartResult result, String column) {
        for (DeviceChartLines line : result.getLines()) {
            // The first line whose chart name matches is used; no match gives an empty list, which
            // clears the chart.
            if (column.equals(line.getChartName())) return line.getValue();
        }
        return new ArrayList<>();
    }

    /** One point per value, oldest first, its time in the tapped-point box; y from the lowest to the highest value. */
    private void showChart(CareLineChart chart, TextView yMax, TextView yMin, List<DeviceChartLine> values) {
        if (values.isEmpty()) {
            chart.clear();
            yMax.setText("");
            yMin.setText("");
            return;
        }
        SimpleDateFormat format = timeFormat();
        ArrayList<Entry> entries = new ArrayList<>();
        float max = values.get(0).getValue();
        float min = max;
        for (int i = 0; i < values.size(); i++) {
            DeviceChartLine value = values.get(i);
            ExtraEntity extra = new ExtraEntity();
            extra.setPreText(format.format(new Date(value.getTimestamp())));
            extra.setShowInt(getDigitCount() == 0);
            // x is the index, so points are evenly spaced however far apart their times are.
            entries.add(new Entry(i, value.getValue(), extra));
            max = Math.max(max, value.getValue());
            min = Math.min(min, value.getValue());
        }
        // A tenth of the span (at least 1) of room above and below keeps the labels inside.
        float room = Math.max(1f, (max - min) / 10f);
        // For example, values 60 to 80 give room 2 and a y range of 58 to 82; all values at 70
        // give room 1 and a range of 69 to 71.
        chart.setYAxisRange(max + room, min - room);
        chart.setChartData(entries);
        // The labels show the padded bounds, not the extreme values themselves.
        yMax.setText(label(max + room));
        yMin.setText(label(min - room));
    }

    private String label(float value) {
        // With no decimals the value is rounded, e.g. 81.6 becomes 82; otherwise it is printed
        // with getDigitCount decimals in the default locale.
        return getDigitCount() == 0 ? String.valueOf(Math.round(value))
                : String.format(Locale.getDefault(), "%." + getDigitCount() + "f", value);
    }

    private SimpleDateFormat timeFormat() {
        // Day ranges show only the time; week and month ranges add the month and day.
        return new SimpleDateFormat(mPeriod == Calendar.DAY_OF_MONTH ? "HH:mm" : "MM/dd HH:mm", Locale.getDefault());
    }

    @Override
    public void setEmptyChart() {
        // Both charts are cleared even when the bottom one is hidden, and then a no-data toast is
        // shown.
        chartTop.clear();
        chartBottom.clear();
        chartTopYMax.setText("");
        chartTopYMin.setText("");
        chartBottomYMax.setText("");
        chartBottomYMin.setText("");
        chartBottomXMin.setText("");
        chartBottomXMax.setText("");
        ToastUtils.show(this, R.string.no_data);
    }

    /** The period buttons wait while a period loads. */
    @Override
    public void stopLoading() {
        setPeriodButtonsEnabled(true);
    }

    @Override
    public void startLoading(Object... objects) {
        // The arguments are ignored; only the period buttons react to loading.
        setPeriodButtonsEnabled(false);
    }

    private void setPeriodButtonsEnabled(boolean enabled) {
        buttonDay.setEnabled(enabled);
        buttonWeek.setEnabled(enabled);
        buttonMonth.setEnabled(enabled);
    }

    @Override
    public void showError(Throwable error) {
        // Errors only produce a toast; the charts keep their last values.
        ToastUtils.show(Resource.error(error, null));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow simply closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released before the views are unbound.
        mPresenter.destroy();
        mUnbinder.unbind();
    }
}
