/*
 * Runs the Vmed-S measure jobs through their presenters, with no activity: each test gets a fresh
 * ReplacementServer, an account registered through OAuthService, an ApiService sending that
 * account's token, an in-memory Room database holding the server's profile renamed "Ann", and a
 * connected sensor from FedSensor.connect(). The tests call presenter methods, advance the main
 * looper with idle and await, then check the view models' LiveData and what the server kept, read
 * back through sensorHome(). setUp must finish in this order: the token before the API, the API
 * before the profile, and the sensor last so each test starts from a freshly configured one.
 */
package com.mediatek.mt6381eco.biz.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.mediatek.mt6381eco.biz.measure.FedSensor.await;
import static com.mediatek.mt6381eco.biz.measure.FedSensor.idle;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mediatek.blenativewrapper.SimulatedSensor;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.biz.calibration.CalibrationPresenter;
import com.mediatek.mt6381eco.biz.calibration.CalibrationViewModel;
import com.mediatek.mt6381eco.biz.peripheral.IPeripheral;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoContract;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoPresenter;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoViewModel;
import com.mediatek.mt6381eco.biz.peripheral_info.RxFota;
import com.mediatek.mt6381eco.biz.temp.TempContract;
import com.mediatek.mt6381eco.biz.temp.TempPresenter;
import com.mediatek.mt6381eco.biz.viewmodel.AppViewModel;
import com.mediatek.mt6381eco.dagger.IAppContext;
import com.mediatek.mt6381eco.dagger.SupportSensorTypes;
import com.mediatek.mt6381eco.dagger.SupportSensorTypesImpl;
import com.mediatek.mt6381eco.db.AppDatabase;
import com.mediatek.mt6381eco.db.EasyDao;
import com.mediatek.mt6381eco.db.entries.AuthInfo;
import com.mediatek.mt6381eco.model.VmedSHomeModel;
import com.mediatek.mt6381eco.model.VmedSMeasureModel;
import com.mediatek.mt6381eco.network.ApiService;
import com.mediatek.mt6381eco.network.OAuthService;
import com.mediatek.mt6381eco.network.model.ProfileRes;
import com.mediatek.mt6381eco.network.model.RegisterRequest;
import com.mediatek.mt6381eco.utils.MappingUtils;
import com.mediatek.mt6381eco.network.RxErrorHandlingCallAdapterFactory;
import com.mediatek.mt6381eco.viewmodel.Status;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Vmed-S measure jobs through their presenters: the simulated sensor is fed by
 * the test, and the replacement server stores what the app sends.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureJobsTest {

    /**
     * Only its length, 2000 bytes, is checked after download and install.
     */
    private static final byte[] FIRMWARE = new byte[2000];

    private ReplacementServer server;
    private ApiService api;
    private AppDatabase db;
    private IPeripheral peripheral;

    @Before
    public void setUp() throws Exception {
        server = ReplacementServer.start(0);
        RegisterRequest request = new RegisterRequest();
        request.username = "ann";
        request.password = "pw1";
        request.repeatPassword = "pw1";
        // Registration runs without a token; the returned access token then goes into the client
        // for all later calls.
        String token = retrofit(null).create(OAuthService.class).register(request, Collections.emptyMap())
                .blockingGet().data.accessToken;
        api = retrofit(token).create(ApiService.class);
        // An in-memory database, so nothing stored carries over to the next test.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        // The profile is fetched from the server and saved locally with nickname "Ann", which the
        // quick-measure test reads back through the presenter.
        ProfileRes profile = api.getProfiles().blockingGet().data;
        profile.nickName = "Ann";
        db.profileDao().insertProfile(MappingUtils.toDbEntry(profile));

        peripheral = FedSensor.connect();
    }

    @After
    public void tearDown() {
        server.stop();
        db.close();
    }

    /** As NetworkModule builds it: the token as a bearer header. */
    private Retrofit retrofit(String token) {
        // The interceptor adds the bearer header only when a token was given; otherwise the
        // request goes on unchanged.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> token == null
                ? chain.proceed(chain.request())
                : chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        return new Retrofit.Builder().baseUrl(server.url()).client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();
    }

    private VmedSHomeModel sensorHome() {
        // Returns the data of the first answer of the home endpoint, which holds the latest
        // measurement and temperature stored for the account.
        return api.getVmedsHomeLastData().blockingFirst().data;
    }

    @Test
    public void quickMeasureStreamsWaveformsAndUploadsTheSensorValues() throws Exception {
        // viewModel carries the live state and waveforms, completed the result of the upload.
        BaseMeasureViewModel viewModel = new BaseMeasureViewModel();
        MeasureViewModel completed = new MeasureViewModel();
        MeasurePresenter presenter = new MeasurePresenter(viewModel, completed, api, db, new SupportSensorTypesImpl());
        List<BaseMeasureViewModel.Waveform> waves = new ArrayList<>();
        // Collects every waveform the view model emits, in order.
        viewModel.waveform.observeForever(waves::add);
        presenter.attach(peripheral);

        presenter.startMeasure();
        idle(1);
        assertEquals(BaseMeasureViewModel.STATE_MEASURING, (int) viewModel.state.getValue());
        assertEquals(Boolean.TRUE, viewModel.fingerOn.getValue());
        // After 1 s the measurement runs with the finger on and the countdown has already fallen
        // below MEASURE_SECONDS.
        assertTrue(viewModel.countdown.getValue() < BaseMeasurePresenter.MEASURE_SECONDS);
        // Three more seconds cover the sensor's 3 s measurement; then the looper runs until the
        // upload is no longer LOADING.
        idle(3);
        await(() -> completed.completed.getValue() != null && completed.completed.getValue().status != Status.LOADING);

        // The first emission is ECG with 50 values; the raw 12000 becomes 12000 × 4000 / 2^23 / 6
        // ≈ 0.95367, and the sensor's alternating −12000 gives the negated value next.
        BaseMeasureViewModel.Waveform ecg = waves.get(0);
        assertEquals(SupportSensorTypes.TYPE_ECG, ecg.type);
        assertEquals(50, ecg.values.length);
        assertEquals(12000 * 4000f / (1 << 23) / 6, ecg.values[0], 1e-6);
        assertEquals(-ecg.values[0], ecg.values[1], 1e-6);
        // The third emission is PPG2.
        assertEquals(SupportSensorTypes.TYPE_PPG2, waves.get(2).type);
        assertEquals(BaseMeasureViewModel.STATE_COMPLETED, (int) viewModel.state.getValue());
        assertEquals(118, viewModel.result.getValue().sbp);
        assertTrue(completed.completed.getValue().data > 0);
        // The server kept the sensor's result 72, 98, 118, 76, 40, 35 as heart rate, SpO2,
        // systolic, diastolic, fatigue and pressure.
        VmedSMeasureModel stored = sensorHome().getMeasurement();
        assertEquals(72, stored.getHeartRate());
        assertEquals(98, stored.getSpo2());
        assertEquals(118, stored.getSystolic());
        assertEquals(76, stored.getDiastolic());
        assertEquals(40, stored.getFatigue());
        assertEquals(35, stored.getPressure());
        assertEquals("Ann", presenter.getNickName());
    }

    @Test
    public void fingerOffAndLinkLossInterruptWithTheirReason() {
        BaseMeasureViewModel viewModel = new BaseMeasureViewModel();
        MeasurePresenter presenter = new MeasurePresenter(viewModel, new MeasureViewModel(), api, db,
                new SupportSensorTypesImpl());
        presenter.attach(peripheral);
        presenter.startMeasure();
        idle(1);
        // Lifting the finger 1 s into the measurement, then 5 s passing, interrupts it with the
        // finger-off type; no result is set and nothing reaches the server.
        SimulatedSensor.setFingerOn(false);
        idle(5);

        assertEquals(BaseMeasureViewModel.STATE_INTERRUPTED, (int) viewModel.state.getValue());
        assertEquals(InterruptException.TYPE_FINER_OFF, viewModel.interrupt.getValue().type);
        assertEquals(R.string.signal_finger_off_ecg, MeasureScreen.messageOf(viewModel.interrupt.getValue()));
        assertNull(viewModel.result.getValue());
        assertNull(sensorHome().getMeasurement());

        // With the finger back, a new measurement is started and then the link is dropped, which
        // interrupts it as a lost connection.
        SimulatedSensor.setFingerOn(true);
        presenter.startMeasure();
        idle(1);
        SimulatedSensor.dropLink();
        idle(1);
        assertEquals(InterruptException.TYPE_CONNECTION_LOST, viewModel.interrupt.getValue().type);

        // Starting again with no link reports a lost connection straight away, with no looper time
        // passing.
        presenter.startMeasure();
        assertEquals(InterruptException.TYPE_CONNECTION_LOST, viewModel.interrupt.getValue().type);
        assertEquals(R.string.error_peripheral_connection_lost, MeasureScreen.messageOf(viewModel.interrupt.getValue()));
    }

    @Test
    public void calibrationUploadsReferenceAndMeasuredValuesAndTheProfileComesBackCalibrated() throws Exception {
        BaseMeasureViewModel viewModel = new BaseMeasureViewModel();
        CalibrationViewModel calibration = new CalibrationViewModel();
        CalibrationPresenter presenter = new CalibrationPresenter(viewModel, calibration, api, db,
                new SupportSensorTypesImpl());
        presenter.attach(peripheral);
        // The reference values are entered before the measurement starts.
        presenter.inputGolden(121, 81, 70, 0);
        presenter.startMeasure();
        // Four seconds cover the 3 s measurement; the looper then runs until the upload is no
        // longer LOADING.
        idle(4);
        await(() -> calibration.uploaded.getValue() != null && calibration.uploaded.getValue().status != Status.LOADING);

        // The message shows the upload's throwable when the status is not SUCCESS.
        assertEquals(String.valueOf(calibration.uploaded.getValue().throwable), Status.SUCCESS,
                calibration.uploaded.getValue().status);
        assertEquals(1, (int) calibration.uploaded.getValue().data);
        // After the upload the locally saved profile is marked as calibrated.
        assertTrue(db.profileDao().findProfile().isCalibrated());
    }

    @Test
    public void temperatureReadFromTheSensorIsUploaded() throws Exception {
        AppViewModel appViewModel = new AppViewModel();
        // The account's fields stay unset; requests carry the token added by api's interceptor.
        appViewModel.account.setValue(new AuthInfo());
        // Reads FedSensor's 36.6 °C once; the view hands that value to the presenter.
        double read = peripheral.readTemperature().blockingGet();
        TempPresenter presenter = new TempPresenter(new TempContract.View() {
            @Override
            public double getOneUploadTemp() {
                return read;
            }
        }, appViewModel, db, api);

        presenter.onUploadtemp();
        // The upload happens off the main thread, so the server is polled until it has a
        // temperature.
        await(() -> sensorHome().getTemperature() != null);

        assertEquals(36.6f, sensorHome().getTemperature().getTemperature(), 1e-4f);
    }

    @Test
    public void deviceInfoRenameFirmwareUpdateAndAlarms() throws Exception {
        EasyDao easyDao = new EasyDao(db.jsonDao());
        File downloads = new File(RuntimeEnvironment.getApplication().getFilesDir(), "downloads");
        IAppContext appContext = new IAppContext() {
            @Override
            public File getDataDir() {
                return RuntimeEnvironment.getApplication().getFilesDir();
            }

            @Override
            public File getDownloadDir() {
                return downloads;
            }
        };
        // The server offers "vmeds" firmware 2.2.0, newer than the sensor's 2.1.0, with its bytes
        // stored under the same file name.
        server.store().firmware.add("vmeds", new Gson().fromJson("{\"version\":\"2.2.0\",\"fileName\":\"fw.bin\"}", JsonObject.class));
        server.store().firmwareFiles.put("fw.bin", FIRMWARE);
        PeripheralInfoViewModel viewModel = new PeripheralInfoViewModel();
        PeripheralInfoPresenter presenter = new PeripheralInfoPresenter(viewModel, easyDao,
                new RxFota(RuntimeEnvironment.getApplication()), api, appContext);

        presenter.attach(peripheral);
        // Attaching reads the sensor's identity and the server's firmware offer; the looper runs
        // until the offer arrives.
        await(() -> viewModel.newFirmware.getValue() != null);
        assertEquals("Vmed-S", viewModel.name.getValue());
        assertEquals("S-0042", viewModel.deviceInfo.getValue().getDeviceId());
        assertEquals(90, viewModel.deviceInfo.getValue().getBattery());
        assertEquals("2.1.0", viewModel.deviceInfo.getValue().getVersion());
        assertEquals("2.2.0", viewModel.newFirmware.getValue());

        // Downloading writes the 2000 bytes to downloads/fw.bin, and installing sends them all to
        // the sensor.
        presenter.downloadFirmware();
        await(() -> viewModel.fotaState.getValue() == PeripheralInfoViewModel.FOTA_DOWNLOADED);
        assertEquals(FIRMWARE.length, new File(downloads, "fw.bin").length());
        presenter.installFirmware();
        await(() -> viewModel.fotaState.getValue() == PeripheralInfoViewModel.FOTA_INSTALLED);
        assertEquals(FIRMWARE.length, SimulatedSensor.firmwareBytesReceived());

        // Renaming changes both the view model's name and the simulated sensor's.
        presenter.rename("Ann's Vmed");
        await(() -> "Ann's Vmed".equals(viewModel.name.getValue()));
        assertEquals("Ann's Vmed", SimulatedSensor.getName());

        // A second presenter on a new view model, never attached, reads the ECG alarm back as on
        // and blood pressure as off through the shared EasyDao, so alarms persist across
        // presenters.
        presenter.setAlarm(PeripheralInfoContract.Alarms.ALARM_ECG, true);
        PeripheralInfoViewModel reopened = new PeripheralInfoViewModel();
        new PeripheralInfoPresenter(reopened, easyDao, new RxFota(RuntimeEnvironment.getApplication()), api, appContext);
        assertTrue(reopened.alarms.getValue().ecg);
        assertFalse(reopened.alarms.getValue().bloodPressure);
    }
}
