/*
 * Fetches a record's values and decodes its waveforms for the detail screen, posting each result
 * as a Resource into RecordDetailViewModel. loadMetaData starts two independent downloads: the
 * record detail for the values, and the raw data to count its ECG samples for the duration.
 * loadWaveformData downloads the raw data again for the chosen channel and replaces any waveform
 * request still running, so only the latest channel is posted. All subscriptions run on the io
 * scheduler and are cleared by destroy.
 */
package com.mediatek.mt6381eco.biz.recorddetail;

import com.mediatek.mt6381eco.biz.historyrecord.HistoryRecordPresenter;
import com.mediatek.mt6381eco.biz.measure.view.DatatypeConverter;
import com.mediatek.mt6381eco.biz.measure.view.ECGFilterService;
import com.mediatek.mt6381eco.biz.measure.view.PPGFilterService;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.viewmodel.Resource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

/**
 * Loads a stored sensor measurement: its values from the record, and its waveforms from the raw
 * data uploaded with it. The raw data is gzipped text, one line of samples each, the line's first
 * field naming its channel ({@link #CHANNEL_ECG} or {@link #CHANNEL_PPG}) and fields 2 to 13
 * holding twelve samples.
 */
public class RecordDetailPresenter implements RecordDetailContract.Presenter {

    /**
     * These values are matched against each raw-data line's first field.
     */
    public static final int CHANNEL_ECG = 5;
    public static final int CHANNEL_PPG = 9;
    private static final int SAMPLES_PER_LINE = 12;

    private final RecordDetailViewModel mViewModel;
    private final ApiService mApiService;
    private final AppDatabase mAppDatabase;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Kept apart from the composite so a channel switch can cancel only the waveform request.
     */
    private Disposable mWaveformDisposable;

    @Inject
    RecordDetailPresenter(RecordDetailViewModel viewModel, ApiService apiService, AppDatabase appDatabase) {
        mViewModel = viewModel;
        mApiService = apiService;
        mAppDatabase = appDatabase;
    }

    /** fileName is the measurement id; the length is the ECG samples over sampleRate (per second). */
    @Override
    public void loadMetaData(String fileName, int sampleRate) {
        // Posted before the request, so the observer can leave its fields until a result arrives.
        mViewModel.metaData.postValue(Resource.loading(null));
        mDisposables.add(mApiService.getDeviceRecordDetail(fileName)
                .firstOrError()
                .map(model -> HistoryRecordPresenter.toMeasurement(model.data))
                .subscribeOn(Schedulers.io())
                .subscribe(measurement -> mViewModel.metaData.postValue(Resource.success(measurement)),
                        e -> mViewModel.metaData.postValue(Resource.error(e, null))));
        // The duration is the count of ECG samples over sampleRate. For example, 15360 samples at
        // 512 per second give 30.0 seconds; any failure posts 0.
        mDisposables.add(mApiService.getSingleMeasurementData(Integer.parseInt(fileName))
                .map(body -> samples(body, CHANNEL_ECG).size() / (float) sampleRate)
                .subscribeOn(Schedulers.io())
                .subscribe(mViewModel.duration::postValue, e -> mViewModel.duration.postValue(0f)));
    }

    @Override
    public void loadWaveformData(String fileName, int channel) {
        // remove also disposes the old subscription, so a slower earlier channel cannot overwrite
        // the newer one.
        if (mWaveformDisposable != null) mDisposables.remove(mWaveformDisposable);
        mViewModel.waveform.postValue(Resource.loading(null));
        mWaveformDisposable = mApiService.getSingleMeasurementData(Integer.parseInt(fileName))
                .map(body -> samples(body, channel))
                .subscribeOn(Schedulers.io())
                .subscribe(samples -> mViewModel.waveform.postValue(Resource.success(samples)),
                        e -> mViewModel.waveform.postValue(Resource.error(e, null)));
        mDisposables.add(mWaveformDisposable);
    }

    /** The channel's samples in millivolts, filtered as the live measurement shows them. */
    static List<Float> samples(ResponseBody body, int channel) throws IOException {
        // New filters on each call, so every decode starts from fresh filter state and no state is
        // shared between channels or reloads.
        ECGFilterService ecgFilter = new ECGFilterService();
        PPGFilterService ppgFilter = new PPGFilterService();
        // The trailing comma keeps channel 5 from matching a line that starts with "50,".
        String prefix = channel + ",";
        List<Float> samples = new ArrayList<>();
        // try-with-resources closes the reader chain down to the body's byte stream, even when
        // parsing throws.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(body.byteStream())))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.startsWith(prefix)) continue;
                // Field 0 is the channel and field 1 is skipped. A line with fewer than 14 fields,
                // or a field that is not a number, throws, and the subscriber posts that as an
                // error.
                String[] fields = line.split(",");
                for (int i = 0; i < SAMPLES_PER_LINE; i++) {
                    int raw = Integer.parseInt(fields[i + 2].trim());
                    // Any channel other than ECG goes through the PPG conversion and filter.
                    samples.add(channel == CHANNEL_ECG
                            ? ecgFilter.filter(DatatypeConverter.ecgConvertToMv(raw))
                            : ppgFilter.filter(DatatypeConverter.ppg1ConvertToMv(raw)));
                }
            }
        }
        return samples;
    }

    @Override
    public void destroy() {
        // Cancels both metadata downloads and any waveform request.
        mDisposables.clear();
    }
}
