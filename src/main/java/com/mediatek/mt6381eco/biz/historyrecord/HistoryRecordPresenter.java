/*
 * Turns server responses into what the record screens show. requestLoadRecords maps one page of
 * stored measurements to list items, and getRecordDetail maps one record to a Measurement through
 * toMeasurement. Both keep only the first response of the API stream and run the request on the io
 * scheduler, so the caller chooses the thread it observes on. The class keeps no state between
 * calls.
 */
package com.mediatek.mt6381eco.biz.historyrecord;

import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.model.VmedWMeasureModel;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.ResourceType;
import com.mediatek.mt6381eco.network.model.Measurement;
import com.mediatek.mt6381eco.network.model.PageResult;

import java.util.Date;

import javax.inject.Inject;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Pages through the sensor's stored measurements (newest first) and fetches one of them.
 */
public class HistoryRecordPresenter implements HistoryRecordContract.Presenter {

    private final ApiService mApiService;
    private final AppDatabase mAppDatabase;

    @Inject
    HistoryRecordPresenter(ApiService apiService, AppDatabase appDatabase) {
        mApiService = apiService;
        mAppDatabase = appDatabase;
    }

    /** page counts from 1; an empty profileId means the signed-in user. */
    @Override
    public Single<HistoryRecordViewItem[]> requestLoadRecords(int page, int pageSize, String profileId) {
        return mApiService.getVmedWRecordList(profileId, ResourceType.VMED_S, "", "", "", page, pageSize)
                .firstOrError()
                .map(model -> {
                    PageResult<VmedWMeasureModel> result = model.data;
                    // A missing body or list gives an empty array, which the screen shows as no
                    // data when it is the first page.
                    int count = result == null || result.list == null ? 0 : result.list.size();
                    HistoryRecordViewItem[] items = new HistoryRecordViewItem[count];
                    for (int i = 0; i < count; i++) {
                        VmedWMeasureModel record = result.list.get(i);
                        HistoryRecordViewItem item = new HistoryRecordViewItem();
                        // Each item remembers the profile id it was loaded for, including the
                        // empty one.
                        item.profileId = profileId;
                        // An id that is not an integer throws here, and the Single fails.
                        item.measurementId = Integer.parseInt(record.getMeasurementId());
                        // The timestamp is read as milliseconds since the epoch.
                        item.timestamp = new Date(record.getTimestamp());
                        items[i] = item;
                    }
                    return items;
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<Measurement> getRecordDetail(int measurementId) {
        return mApiService.getDeviceRecordDetail(String.valueOf(measurementId))
                .firstOrError()
                .map(model -> toMeasurement(model.data))
                .subscribeOn(Schedulers.io());
    }

    /** The values of a stored record as a Measurement (BRV is its breathing rate). */
    public static Measurement toMeasurement(VmedWMeasureModel record) {
        Measurement measurement = new Measurement();
        // As in the list, a non-integer id throws and fails the detail request.
        measurement.measurementId = Integer.parseInt(record.getMeasurementId());
        measurement.timestamp = record.getTimestamp();
        measurement.heartRate = record.getHeartRate();
        measurement.systolic = record.getSystolic();
        measurement.diastolic = record.getDiastolic();
        measurement.spo2 = record.getSpo2();
        measurement.fatigue = record.getFatigue();
        measurement.pressure = record.getPressure();
        measurement.temperature = record.getTemperature();
        if (record.getRespiratorRate() != null && !record.getRespiratorRate().isEmpty()) {
            // The breathing rate arrives as text and is parsed as a float, then truncated, so
            // "16.8" becomes 16. A null or empty value leaves brv unset.
            measurement.brv = (int) Float.parseFloat(record.getRespiratorRate());
        }
        return measurement;
    }

    @Override
    public void destroy() {
    }
}
