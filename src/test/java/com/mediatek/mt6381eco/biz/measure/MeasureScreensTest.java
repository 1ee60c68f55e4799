/*
 * Drives the measuring, temperature and device-information screens directly, without sign-in or
 * the main screen, against a simulated sensor that each test places in the device helper before it
 * runs and removes afterwards. Each test builds its activity with Robolectric and taps through it
 * with JobTests. Where a screen updates only after the sensor answers, it waits with FedSensor's
 * idle or await. It then compares the shown text with the sensor's fixed readings. Screens.capture
 * records each state reached under a named image.
 */
package com.mediatek.mt6381eco.biz.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.mediatek.mt6381eco.biz.measure.FedSensor.await;
import static com.mediatek.mt6381eco.biz.measure.FedSensor.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.mediatek.blenativewrapper.SimulatedSensor;
import com.mediatek.mt6381eco.JobTests;
import com.mediatek.mt6381eco.R;
import com.mediatek.mt6381eco.Screens;
import com.mediatek.mt6381eco.biz.measure.result.MeasureResultActivity;
import com.mediatek.mt6381eco.biz.peripheral_info.PeripheralInfoActivity;
import com.mediatek.mt6381eco.biz.temp.TemperatureActivity;
import com.mediatek.mt6381eco.device.DeviceHelper;
import com.mediatek.mt6381eco.ui.widgets.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Vmed-S screens in the running app (MApplication injects them), on the simulated
 * sensor handed over as DeviceHelper.peripheral, as MainActivity does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp")
public class MeasureScreensTest {

    @Before
    public void sensor() {
        // Runs before each test, so every screen built inside the test finds the fed sensor in the
        // device helper.
        DeviceHelper.INSTANCE.setPeripheral(FedSensor.connect());
    }

    @After
    public void forget() {
        // Clearing it after each test keeps a later test from seeing this sensor.
        DeviceHelper.INSTANCE.setPeripheral(null);
    }

    /**
     * Reads the shown text of a TextView by id; a missing view or one of another type fails the
     * test with an exception.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void quickMeasureShowsTheValuesThenTheResultScreen() throws Exception {
        Activity measure = Robolectric.buildActivity(MeasureActivity.class).setup().get();
        Screens.capture(measure, "vmeds-measure");
        // FedSensor.measureOnScreen runs a measurement on the open screen; the values checked next
        // are the sensor's fixed readings.
        FedSensor.measureOnScreen(measure);
        assertEquals("72", text(measure, R.id.txt_heart_rate));
        assertEquals("118/76", text(measure, R.id.txt_blood_pressure));
        Screens.capture(measure, "vmeds-measure-completed");

        // Finishing only records the start of the result screen, so the test builds that activity
        // itself from the recorded intent, which carries the measurement to it.
        JobTests.tap(measure.findViewById(R.id.btn_finish));
        Intent next = shadowOf(measure).getNextStartedActivity();
        assertEquals(MeasureResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Robolectric.buildActivity(MeasureResultActivity.class, next).setup().get();
        // The result screen splits 118/76 into separate systolic and diastolic fields and adds the
        // SpO2 of 98, which the measure screen does not show.
        assertEquals("72", text(result, R.id.txt_heart_rate));
        assertEquals("118", text(result, R.id.txt_bp_systolic));
        assertEquals("76", text(result, R.id.txt_bp_diastolic));
        assertEquals("98", text(result, R.id.txt_spo2));
        Screens.capture(result, "vmeds-measure-result");
    }

    @Test
    public void fingerOffInterruptsWithItsMessage() {
        Activity measure = Robolectric.buildActivity(MeasureActivity.class).setup().get();
        JobTests.tap(measure.findViewById(R.id.btn_start));
        // One idle second after start lets the measurement begin before the finger is lifted; the
        // second idle lets the screen react to it.
        idle(1);
        SimulatedSensor.setFingerOn(false);
        idle(1);
        assertEquals(View.VISIBLE, measure.findViewById(R.id.view_finger_on_off).getVisibility());
        assertEquals(measure.getString(R.string.signal_finger_off_ecg), text(measure, R.id.txt_finger_msg));
        // The start button showing again means the interrupted measurement can be started over.
        assertEquals(View.VISIBLE, measure.findViewById(R.id.btn_start).getVisibility());
        Screens.capture(measure, "vmeds-measure-finger-off");
    }

    @Test
    public void temperatureIsReadFromTheSensor() {
        Activity temperature = Robolectric.buildActivity(TemperatureActivity.class).setup().get();
        JobTests.tap(temperature.findViewById(R.id.test_button));
        // The reading is shown in Celsius here; the home screen in the journey tests shows the
        // same reading in Fahrenheit.
        assertEquals("36.6 ℃", text(temperature, R.id.temperature_tv));
        Screens.capture(temperature, "vmeds-temperature");
    }

    @Test
    public void deviceInfoShowsTheSensorRenamesItAndKeepsAlarms() throws Exception {
        FragmentActivity info = Robolectric.buildActivity(PeripheralInfoActivity.class).setup().get();
        // Version, name, battery and id arrive from the sensor after the screen is built, so the
        // test waits for the version before reading the rest.
        await(() -> "2.1.0".equals(text(info, R.id.txt_version)));
        assertEquals("Vmed-S", text(info, R.id.txt_device_name));
        assertEquals("90%", text(info, R.id.tvBatteryValue));
        assertEquals("S-0042", text(info, R.id.txt_id));
        Screens.capture(info, "vmeds-device-info");

        JobTests.tap(info.findViewById(R.id.switchEcgAlarm));
        assertTrue(((SwitchButton) info.findViewById(R.id.switchEcgAlarm)).isChecked());

        JobTests.tap(info.findViewById(R.id.ivNameEdit));
        // The rename dialog sits in the child fragment manager of the "peripheral_info" fragment,
        // not in the activity's own manager.
        DialogFragment edit = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("peripheral_info")
                .getChildFragmentManager().findFragmentByTag("edit_peripheral_name");
        ((EditText) edit.getDialog().findViewById(R.id.edt_device_name)).setText("Ann's Vmed");
        Screens.capture(edit.getDialog(), "vmeds-rename");
        JobTests.tap(edit.getDialog().findViewById(R.id.btn_save));
        // The saved name reaches the screen asynchronously; it is then checked on the simulated
        // sensor itself, so the rename must be written to the device and not only displayed.
        await(() -> "Ann's Vmed".equals(text(info, R.id.txt_device_name)));
        assertEquals("Ann's Vmed", SimulatedSensor.getName());
    }
}
