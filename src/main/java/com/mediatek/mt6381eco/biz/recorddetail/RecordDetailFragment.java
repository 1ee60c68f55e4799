/*
 * Shows one stored measurement. It reads its arguments, observes the three LiveData of
 * RecordDetailViewModel, and asks the presenter for the record's values and a waveform. The
 * presenter posts loading, success or error states, and the observers turn them into text fields,
 * a duration line and the StatefulLayout around the waveform. mChannel keeps the channel last
 * requested, so the retry button and the trace colour both follow it. ButterKnife.bind runs in
 * onCreateView, and its Unbinder is released in onDestroyView after the presenter's requests are
 * cleared.
 */
package com.mediatek.mt6381eco.biz.recorddetail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gturedi.views.StatefulLayout;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.dagger.Injectable;
import com.mediatek.mt6381eco.network.model.Measurement;
import com.mediatek.mt6381eco.ui.widgets.WaveformView;
import com.mediatek.mt6381eco.viewmodel.Resource;
import com.mediatek.mt6381eco.viewmodel.Status;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A stored sensor measurement: its values, its length and its ECG or PPG waveform (the ECG and PPG
 * labels switch between them). Arguments: the measurement id and, for the title, its time.
 */
public class RecordDetailFragment extends Fragment implements RecordDetailContract.View, Injectable {

    /**
     * Read with getInt, so the caller must store the id as an int; a missing id reads as 0.
     */
    public static final String ARG_MEASUREMENT_ID = "measurementId";
    public static final String ARG_TIMESTAMP = "timestamp";
    /** Samples per second of the sensor's waveforms. */
    static final int SAMPLE_RATE = 512;

    @Inject
    RecordDetailViewModel mViewModel;
    @Inject
    RecordDetailContract.Presenter mPresenter;

    WaveformView mWaveformView;
    TextView mTxtDuration;
    StatefulLayout mLayoutStateful;
    TextView mTxtBloodPressure;
    TextView mTxtHeartRate;
    TextView mTxtSpo2;
    TextView mTxtBrv;
    TextView mTxtTemperature;
    TextView mTxtFatigue;
    TextView mTxtPressure;
    TextView mTxtHeartRateRisk;
    TextView mTxtEcg;
    TextView mTxtPpg;

    private Unbinder mUnbinder;
    private String mMeasurementId;
    /**
     * Starts as ECG to match the channel that onViewCreated loads first.
     */
    private int mChannel = RecordDetailPresenter.CHANNEL_ECG;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record_detail, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // The presenter takes the id as a string, even though it arrives here as an int.
        mMeasurementId = String.valueOf(args.getInt(ARG_MEASUREMENT_ID));
        showTitle(args.getLong(ARG_TIMESTAMP));
        mViewModel.metaData.observe(getViewLifecycleOwner(), this::showValues);
        mViewModel.duration.observe(getViewLifecycleOwner(), seconds ->
                mTxtDuration.setText(getString(R.string.wave_form_duration, seconds, 1f)));
        mViewModel.waveform.observe(getViewLifecycleOwner(), this::showWaveform);
        mTxtEcg.setOnClickListener(v -> loadChannel(RecordDetailPresenter.CHANNEL_ECG));
        mTxtPpg.setOnClickListener(v -> loadChannel(RecordDetailPresenter.CHANNEL_PPG));
        // The values and the duration are loaded once; only the waveform is reloaded when the
        // channel changes.
        mPresenter.loadMetaData(mMeasurementId, SAMPLE_RATE);
        // Also marks the ECG label as selected before the first waveform arrives.
        loadChannel(RecordDetailPresenter.CHANNEL_ECG);
    }

    private void showTitle(long timestamp) {
        // A missing timestamp (0) or an activity without an AppCompat action bar leaves the
        // default title.
        if (timestamp <= 0 || !(getActivity() instanceof AppCompatActivity)) return;
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar == null) return;
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        // The custom view replaces the plain title, which is hidden by the line above.
        actionBar.setCustomView(R.layout.actionbar_custom_record_detail);
        TextView title = actionBar.getCustomView().findViewById(R.id.txt_timestamp);
        title.setText(DateFormat.getDateTimeInstance().format(new Date(timestamp)));
    }

    private void loadChannel(int channel) {
        // Stored before the request, so a later result or retry uses this channel.
        mChannel = channel;
        mTxtEcg.setSelected(channel == RecordDetailPresenter.CHANNEL_ECG);
        mTxtPpg.setSelected(channel == RecordDetailPresenter.CHANNEL_PPG);
        mPresenter.loadWaveformData(mMeasurementId, channel);
    }

    private void showWaveform(Resource<List<Float>> resource) {
        if (resource.status == Status.LOADING) {
            mLayoutStateful.showLoading(getString(R.string.loading));
        } else if (resource.status == Status.ERROR) {
            // Retry reloads whichever channel was last chosen, not always ECG.
            mLayoutStateful.showError(getString(R.string.retry), v -> loadChannel(mChannel));
        } else if (resource.data.isEmpty()) {
            mLayoutStateful.showEmpty(getString(R.string.no_data));
        } else {
            mLayoutStateful.showContent();
            mWaveformView.setData(resource.data,
                    mChannel == RecordDetailPresenter.CHANNEL_ECG ? Color.rgb(0xe9, 0x57, 0x3f) : Color.rgb(0x2e, 0x94, 0xad));
        }
    }

    private void showValues(Resource<Measurement> resource) {
        // Loading and error states leave the text views as they were.
        if (resource.status != Status.SUCCESS) return;
        Measurement m = resource.data;
        // Systolic 120 and diastolic 80 show "120/80". A systolic of 0, or either value missing,
        // shows the empty pair.
        mTxtBloodPressure.setText(m.systolic == null || m.diastolic == null || m.systolic == 0
                ? getString(R.string.empty_value_pair) : m.systolic + "/" + m.diastolic);
        mTxtHeartRate.setText(value(m.heartRate));
        mTxtSpo2.setText(value(m.spo2));
        mTxtBrv.setText(value(m.brv));
        mTxtFatigue.setText(value(m.fatigue));
        mTxtPressure.setText(value(m.pressure));
        mTxtHeartRateRisk.setText(value(m.riskLevel));
        // One decimal in the device locale. For example, 36.57 shows as "36.6", and 0 counts as no
        // reading.
        mTxtTemperature.setText(m.temperature == null || m.temperature == 0
                ? getString(R.string.empty_value) : String.format(Locale.getDefault(), "%.1f", m.temperature));
    }

    /** The value, or "--" when the record has none. */
    private String value(Integer value) {
        // Zero is treated as missing, so an SpO2 of 0 shows the placeholder, not "0".
        return value == null || value == 0 ? getString(R.string.empty_value) : String.valueOf(value);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the presenter's requests before the views are unbound.
        mPresenter.destroy();
        mUnbinder.unbind();
    }
}
