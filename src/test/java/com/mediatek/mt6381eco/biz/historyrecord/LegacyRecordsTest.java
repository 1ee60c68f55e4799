/*
 * Checks the history and record-detail presenters, built through their generated factories,
 * against a fresh ReplacementServer for each test. signUp registers a phone account and keeps an
 * authorized ApiService. Tests store measurements over the same API, call a presenter, then poll
 * its view model's LiveData through await, which advances the main looper while waiting for the
 * asynchronous results. The chart test compares point values per column across three time windows.
 * The detail test uploads gzipped raw samples and checks the metadata and the point count of each
 * waveform channel.
 */
package com.mediatek.mt6381eco.biz.historyrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import backend.ReplacementServer;

import com.google.gson.GsonBuilder;
import com.mediatek.mt6381eco.biz.history.HistoryContract;
import com.mediatek.mt6381eco.biz.history.HistoryPresenter_Factory;
import com.mediatek.mt6381eco.biz.history.HistoryViewModel;
import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailPresenter;
import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailPresenter_Factory;
import com.mediatek.mt6381eco.biz.recorddetail.RecordDetailViewModel;
import com.mediatek.mt6381eco.model.device.DeviceChartLine;
import com.mediatek.mt6381eco.model.device.DeviceChartLines;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.OAuthService;
import com.mediatek.mt6381eco.network.RxErrorHandlingCallAdapterFactory;
import com.mediatek.mt6381eco.network.model.MeasurementRequest;
import com.mediatek.mt6381eco.network.model.Measurement;
import com.mediatek.mt6381eco.network.model.RegisterRequest;
import com.mediatek.mt6381eco.viewmodel.Status;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The legacy history presenters against the replacement server: the chart lines of a period (none:
 * an empty chart), and a record's values and the waveform of each channel.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyRecordsTest {

    /**
     * One hour in milliseconds, used to place measurements and query windows relative to the
     * current time.
     */
    private static final long HOUR = 3_600_000L;

    private ReplacementServer server;
    private ApiService api;

    @Before
    public void signUp() throws Exception {
        // Unlike the account tests, each test gets its own server, so stored measurements never
        // leak between tests.
        server = ReplacementServer.start(0);
        RegisterRequest request = new RegisterRequest();
        request.username = "13800000077";
        request.password = "pw1";
        request.repeatPassword = "pw1";
        // Registration needs a manager, and the first one the server offers is taken.
        request.managerId = service(null, ApiService.class).getRegisterInfo().blockingGet().data.managers.get(0).managerId;
        // A successful register already returns an access token, so no separate login is needed.
        String token = service(null, OAuthService.class).register(request, Collections.emptyMap()).blockingGet().data.accessToken;
        // Every later call made through api carries this account's Bearer token.
        api = service(token, ApiService.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    private <T> T service(String token, Class<T> type) {
        // The interceptor adds the Authorization header only when a token is given, which lets the
        // same builder make the unauthenticated register clients.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> token == null
                ? chain.proceed(chain.request())
                : chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        // A lenient Gson accepts loosely formed JSON from the server, and the app's
        // RxErrorHandlingCallAdapterFactory gives the Rx return types the interfaces declare.
        return new Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build().create(type);
    }

    /**
     * Stores one "vmeds" measurement with fixed blood pressure 118/76 and respiratory rate 16, and
     * returns the id the server assigns.
     */
    private int measure(long timestamp, int heartRate, int spo2) {
        MeasurementRequest m = new MeasurementRequest();
        m.resourceType = "vmeds";
        m.timestamp = timestamp;
        m.heartRate = heartRate;
        m.spo2 = spo2;
        m.systolic = 118;
        m.diastolic = 76;
        m.respiratorRate = 16;
        return api.createMeasurements2(m).blockingGet().data.measurementId;
    }

    private static <T> T await(LiveData<T> data, boolean done) throws InterruptedException {
        // Polls at most 100 times, sleeping 20 ms and advancing the main looper 20 ms per round,
        // which is about two seconds in all. Passing done as true skips the wait, and a value
        // still null at the end is returned as null.
        for (int i = 0; i < 100 && !done; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            done = data.getValue() != null;
        }
        return data.getValue();
    }

    @Test
    public void chartShowsTheServersValuesOfThePeriod() throws InterruptedException {
        // The three measurements sit 2 hours, 1 hour and 72 hours before now, so the window chosen
        // decides which of them appear.
        long now = System.currentTimeMillis();
        measure(now - 2 * HOUR, 72, 98);
        measure(now - HOUR, 80, 97);
        measure(now - 72 * HOUR, 64, 95);
        HistoryViewModel viewModel = new HistoryViewModel();
        HistoryContract.Presenter presenter = HistoryPresenter_Factory.newInstance(api, null, viewModel);
        List<String> calls = new ArrayList<>();
        presenter.setView(new HistoryContract.View() {
            @Override
            public void setEmptyChart() {
                calls.add("empty");
            }

            @Override
            public void stopLoading() {
                calls.add("stop");
            }
        });

        // The last 24 hours hold only the 2 h and 1 h measurements, giving heart rates 72 then 80,
        // oldest first.
        presenter.requestRetrieveMeasurements("" + (now - 24 * HOUR), "" + now, "");
        assertEquals(List.of(72f, 80f), values(await(viewModel.retrieve, false).data.getLines(), "heart_rate"));
        assertEquals(List.of(98f, 97f), values(viewModel.retrieve.getValue().data.getLines(), "spo2"));
        // The LiveData is reset to null so that the next await waits for the new result instead of
        // returning the old one.
        viewModel.retrieve.setValue(null);
        // The last 7 days also include the 72 h measurement, so heart rate 64 comes first.
        presenter.requestRetrieveMeasurements("" + (now - 7 * 24 * HOUR), "" + now, "");
        assertEquals(List.of(64f, 72f, 80f), values(await(viewModel.retrieve, false).data.getLines(), "heart_rate"));
        viewModel.retrieve.setValue(null);
        // The window from 0 to 100 hours ago holds none of the three measurements.
        presenter.requestRetrieveMeasurements("0", "" + (now - 100 * HOUR), "");
        await(viewModel.retrieve, false);
        // Each of the three requests stops the loading indicator, and only the empty last window
        // also asks for an empty chart, after its stop.
        assertEquals(List.of("stop", "stop", "stop", "empty"), calls);
    }

    /**
     * Concatenates, in order, the point values of every line whose chart name equals column.
     */
    private static List<Float> values(List<DeviceChartLines> lines, String column) {
        List<Float> out = new ArrayList<>();
        for (DeviceChartLines line : lines) {
            if (!line.getChartName().equals(column)) continue;
            for (DeviceChartLine point : line.getValue()) out.add(point.getValue());
        }
        return out;
    }

    @Test
    public void recordDetailShowsTheStoredValuesAndWaveform() throws Exception {
        int id = measure(System.currentTimeMillis() - HOUR, 72, 98);
        // Three CSV rows of fourteen fields each: two leading fields, then twelve sample values.
        String raw = "5,0,1,2,3,4,5,6,7,8,9,10,11,12\n9,0,7,7,7,7,7,7,7,7,7,7,7,7\n5,1,1,2,3,4,5,6,7,8,9,10,11,12\n";
        // The raw text is sent gzip-compressed as the "rawData" multipart part of the stored
        // measurement.
        api.uploadRawData(id, MultipartBody.Part.createFormData("rawData", "raw.gz",
                RequestBody.create(MediaType.parse("application/gzip"), gzip(raw)))).blockingGet();
        RecordDetailViewModel viewModel = new RecordDetailViewModel();
        RecordDetailPresenter presenter = RecordDetailPresenter_Factory.newInstance(viewModel, api, null);

        presenter.loadMetaData("" + id, 12);
        // The duration is compared exactly, with a tolerance of 0.
        assertEquals(2f, await(viewModel.duration, false), 0f);
        while (await(viewModel.metaData, false).status != Status.SUCCESS) await(viewModel.metaData, false);
        assertEquals(72, (int) viewModel.metaData.getValue().data.heartRate);
        assertEquals(98, (int) viewModel.metaData.getValue().data.spo2);

        presenter.loadWaveformData("" + id, RecordDetailPresenter.CHANNEL_PPG);
        while (await(viewModel.waveform, false).status == Status.LOADING) await(viewModel.waveform, false);
        // The PPG channel yields 12 points from the uploaded rows.
        assertEquals(12, viewModel.waveform.getValue().data.size());
        presenter.loadWaveformData("" + id, RecordDetailPresenter.CHANNEL_ECG);
        while (await(viewModel.waveform, false).status == Status.LOADING) await(viewModel.waveform, false);
        // The ECG channel yields 24 points from the same rows.
        assertEquals(24, viewModel.waveform.getValue().data.size());
        // The first and twelfth ECG points must differ.
        assertNotEquals(viewModel.waveform.getValue().data.get(0), viewModel.waveform.getValue().data.get(11), 0f);
    }

    private static byte[] gzip(String text) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the GZIP stream, which writes the gzip trailer into out before
        // toByteArray copies the bytes.
        try (GZIPOutputStream zip = new GZIPOutputStream(out)) {
            zip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
